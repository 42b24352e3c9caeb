package com.mi.directit.models;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl implements JobDao {
  private final RoomDatabase __db;

  @Override
  public Job findJobById(String jobID) {
    final String _sql = "SELECT * FROM job_table WHERE jobID = ?";
    // The second argument is the number of ? placeholders in _sql. If a placeholder is added to
    // the query, this count and the bind calls below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null jobID is bound as SQL NULL. In SQL, "jobID = NULL" is never true, so a null argument
    // always yields no row and the method returns null rather than matching rows whose jobID is
    // null.
    if (jobID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobID);
    }
    // Fails fast if called from inside a suspending transaction. A blocking query there could
    // deadlock the connection, so this call must stay ahead of the query.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support (the null signal) and without copying the result
    // to a new cursor (false), so all reading happens against the live cursor inside the try
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name and the lookup throws if the column is absent. Renaming
      // or dropping a column in the Job entity without changing this list makes every call fail,
      // not just reads of that field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfDtCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCallIn");
      final int _cursorIndexOfDtDCT = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDCT");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
      final int _cursorIndexOfSCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "SCompanyName");
      final int _cursorIndexOfShipperAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ShipperAddress");
      final int _cursorIndexOfCCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "CCompanyName");
      final int _cursorIndexOfConsigneeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ConsigneeAddress");
      final int _cursorIndexOfSQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "sQuad");
      final int _cursorIndexOfCQuad = CursorUtil.getColumnIndexOrThrow(_cursor, "cQuad");
      final int _cursorIndexOfPOD = CursorUtil.getColumnIndexOrThrow(_cursor, "POD");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "declared");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sLat");
      final int _cursorIndexOfSLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sLong");
      final int _cursorIndexOfCLat = CursorUtil.getColumnIndexOrThrow(_cursor, "cLat");
      final int _cursorIndexOfCLong = CursorUtil.getColumnIndexOrThrow(_cursor, "cLong");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSigReq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigReq");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsChecked");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHidden");
      final int _cursorIndexOfIsManuallyAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "IsManuallyAssigned");
      final int _cursorIndexOfIsNext = CursorUtil.getColumnIndexOrThrow(_cursor, "IsNext");
      final int _cursorIndexOfIsInSGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSGeoFence");
      final int _cursorIndexOfIsInCGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isInCGeoFence");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfEtaModified = CursorUtil.getColumnIndexOrThrow(_cursor, "etaModified");
      final int _cursorIndexOfHighlightApp = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_app");
      final int _cursorIndexOfTripOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "tripOptions");
      final int _cursorIndexOfTagIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcons");
      final int _cursorIndexOfPieces = CursorUtil.getColumnIndexOrThrow(_cursor, "pieces");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDelInst = CursorUtil.getColumnIndexOrThrow(_cursor, "delInst");
      final int _cursorIndexOfImageIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIDs");
      final int _cursorIndexOfSPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "sPhone");
      final int _cursorIndexOfSContact = CursorUtil.getColumnIndexOrThrow(_cursor, "sContact");
      final int _cursorIndexOfCPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cPhone");
      final int _cursorIndexOfCContact = CursorUtil.getColumnIndexOrThrow(_cursor, "cContact");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfAssignedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedTime");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfCustRef = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
      final int _cursorIndexOfCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "caller");
      final int _cursorIndexOfPriorJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "priorJobID");
      final int _cursorIndexOfNextJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "nextJobID");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "sAlertRadius");
      final int _cursorIndexOfCAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cAlertRadius");
      final int _cursorIndexOfSortLat = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLat");
      final int _cursorIndexOfSortLong = CursorUtil.getColumnIndexOrThrow(_cursor, "sortLong");
      final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
      final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
      final int _cursorIndexOfDriverDeliveryAlertRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeliveryAlertRadius");
      final int _cursorIndexOfDescriptionIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionIconURL");
      final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
      final Job _result;
      // Only the first row is read. If jobID matches more than one row, the rest are ignored. If
      // nothing matches, the method returns null instead of throwing, so callers must check for
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Job();
        // Primitive columns are read without a null check. A SQL NULL in an int column reads as 0,
        // and in a double column as 0.0, so a missing value cannot be told apart from a stored
        // zero.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpJobID;
        // String columns are checked for NULL first, so a database NULL stays a Java null instead
        // of being converted. An empty string in the row is passed through unchanged.
        if (_cursor.isNull(_cursorIndexOfJobID)) {
          _tmpJobID = null;
        } else {
          _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
        }
        _result.setJobID(_tmpJobID);
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _result.setService(_tmpService);
        final String _tmpDtCallIn;
        if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
          _tmpDtCallIn = null;
        } else {
          _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
        }
        _result.setDtCallIn(_tmpDtCallIn);
        final String _tmpDtDCT;
        if (_cursor.isNull(_cursorIndexOfDtDCT)) {
          _tmpDtDCT = null;
        } else {
          _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
        }
        _result.setDtDCT(_tmpDtDCT);
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final String _tmpSCompanyName;
        if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
          _tmpSCompanyName = null;
        } else {
          _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
        }
        _result.setSCompanyName(_tmpSCompanyName);
        final String _tmpShipperAddress;
        if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
          _tmpShipperAddress = null;
        } else {
          _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
        }
        _result.setShipperAddress(_tmpShipperAddress);
        final String _tmpCCompanyName;
        if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
          _tmpCCompanyName = null;
        } else {
          _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
        }
        _result.setCCompanyName(_tmpCCompanyName);
        final String _tmpConsigneeAddress;
        if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
          _tmpConsigneeAddress = null;
        } else {
          _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
        }
        _result.setConsigneeAddress(_tmpConsigneeAddress);
        final String _tmpSQuad;
        if (_cursor.isNull(_cursorIndexOfSQuad)) {
          _tmpSQuad = null;
        } else {
          _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
        }
        _result.setSQuad(_tmpSQuad);
        final String _tmpCQuad;
        if (_cursor.isNull(_cursorIndexOfCQuad)) {
          _tmpCQuad = null;
        } else {
          _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
        }
        _result.setCQuad(_tmpCQuad);
        final String _tmpPOD;
        if (_cursor.isNull(_cursorIndexOfPOD)) {
          _tmpPOD = null;
        } else {
          _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
        }
        _result.setPOD(_tmpPOD);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        _result.setDeclared(_cursor.getInt(_cursorIndexOfDeclared));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setLocation(_cursor.getInt(_cursorIndexOfLocation));
        // The coordinates and distance are stored as REAL and read as double. Like the int fields,
        // a NULL here becomes 0.0.
        _result.setSLat(_cursor.getDouble(_cursorIndexOfSLat));
        _result.setSLong(_cursor.getDouble(_cursorIndexOfSLong));
        _result.setCLat(_cursor.getDouble(_cursorIndexOfCLat));
        _result.setCLong(_cursor.getDouble(_cursorIndexOfCLong));
        _result.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        final int _tmpSigReq;
        _tmpSigReq = _cursor.getInt(_cursorIndexOfSigReq);
        // Booleans are stored as integers, and any nonzero value means true. For example, a stored
        // 1 or 2 gives true and 0 gives false. A NULL reads as 0 and so gives false.
        _result.setSigReq(_tmpSigReq != 0);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead != 0);
        final int _tmpIsChecked;
        _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
        _result.setIsChecked(_tmpIsChecked != 0);
        final int _tmpIsHidden;
        _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _result.setIsHidden(_tmpIsHidden != 0);
        final int _tmpIsManuallyAssigned;
        _tmpIsManuallyAssigned = _cursor.getInt(_cursorIndexOfIsManuallyAssigned);
        _result.setIsManuallyAssigned(_tmpIsManuallyAssigned != 0);
        final int _tmpIsNext;
        _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext);
        _result.setIsNext(_tmpIsNext != 0);
        final int _tmpIsInSGeoFence;
        _tmpIsInSGeoFence = _cursor.getInt(_cursorIndexOfIsInSGeoFence);
        _result.setIsInSGeoFence(_tmpIsInSGeoFence != 0);
        final int _tmpIsInCGeoFence;
        _tmpIsInCGeoFence = _cursor.getInt(_cursorIndexOfIsInCGeoFence);
        _result.setIsInCGeoFence(_tmpIsInCGeoFence != 0);
        final int _tmpException;
        _tmpException = _cursor.getInt(_cursorIndexOfException);
        _result.setException(_tmpException != 0);
        final int _tmpEtaModified;
        _tmpEtaModified = _cursor.getInt(_cursorIndexOfEtaModified);
        _result.setEtaModified(_tmpEtaModified != 0);
        final int _tmpHighlightApp;
        _tmpHighlightApp = _cursor.getInt(_cursorIndexOfHighlightApp);
        // The column name highlight_app differs from the other camel-case names. The setter
        // follows the field name, not this cursor index name, so a rename must update both sides.
        _result.setHighlight_app(_tmpHighlightApp != 0);
        final String _tmpTripOptions;
        if (_cursor.isNull(_cursorIndexOfTripOptions)) {
          _tmpTripOptions = null;
        } else {
          _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
        }
        _result.setTripOptions(_tmpTripOptions);
        final String _tmpTagIcons;
        if (_cursor.isNull(_cursorIndexOfTagIcons)) {
          _tmpTagIcons = null;
        } else {
          _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
        }
        _result.setTagIcons(_tmpTagIcons);
        // Pieces and weight are read as int. Any fractional value stored in these columns is cut
        // down to a whole number on read.
        _result.setPieces(_cursor.getInt(_cursorIndexOfPieces));
        _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        final String _tmpDelInst;
        if (_cursor.isNull(_cursorIndexOfDelInst)) {
          _tmpDelInst = null;
        } else {
          _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
        }
        _result.setDelInst(_tmpDelInst);
        final String _tmpImageIDs;
        if (_cursor.isNull(_cursorIndexOfImageIDs)) {
          _tmpImageIDs = null;
        } else {
          _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
        }
        _result.setImageIDs(_tmpImageIDs);
        final String _tmpSPhone;
        if (_cursor.isNull(_cursorIndexOfSPhone)) {
          _tmpSPhone = null;
        } else {
          _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
        }
        _result.setSPhone(_tmpSPhone);
        final String _tmpSContact;
        if (_cursor.isNull(_cursorIndexOfSContact)) {
          _tmpSContact = null;
        } else {
          _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
        }
        _result.setSContact(_tmpSContact);
        final String _tmpCPhone;
        if (_cursor.isNull(_cursorIndexOfCPhone)) {
          _tmpCPhone = null;
        } else {
          _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
        }
        _result.setCPhone(_tmpCPhone);
        final String _tmpCContact;
        if (_cursor.isNull(_cursorIndexOfCContact)) {
          _tmpCContact = null;
        } else {
          _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
        }
        _result.setCContact(_tmpCContact);
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        _result.setLastModified(_tmpLastModified);
        final String _tmpAssignedTime;
        if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
          _tmpAssignedTime = null;
        } else {
          _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
        }
        _result.setAssignedTime(_tmpAssignedTime);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        _result.setAccountName(_tmpAccountName);
        final String _tmpCust_ref;
        if (_cursor.isNull(_cursorIndexOfCustRef)) {
          _tmpCust_ref = null;
        } else {
          _tmpCust_ref = _cursor.getString(_cursorIndexOfCustRef);
        }
        _result.setCust_ref(_tmpCust_ref);
        final String _tmpCaller;
        if (_cursor.isNull(_cursorIndexOfCaller)) {
          _tmpCaller = null;
        } else {
          _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
        }
        _result.setCaller(_tmpCaller);
        final String _tmpPriorJobID;
        if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
          _tmpPriorJobID = null;
        } else {
          _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
        }
        _result.setPriorJobID(_tmpPriorJobID);
        final String _tmpNextJobID;
        if (_cursor.isNull(_cursorIndexOfNextJobID)) {
          _tmpNextJobID = null;
        } else {
          _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
        }
        _result.setNextJobID(_tmpNextJobID);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        // The alert radii and driverDeliveryAlertRadius are read as int, with the same rule that a
        // NULL becomes 0.
        _result.setSAlertRadius(_cursor.getInt(_cursorIndexOfSAlertRadius));
        _result.setCAlertRadius(_cursor.getInt(_cursorIndexOfCAlertRadius));
        _result.setSortLat(_cursor.getDouble(_cursorIndexOfSortLat));
        _result.setSortLong(_cursor.getDouble(_cursorIndexOfSortLong));
        final String _tmpStatusString;
        if (_cursor.isNull(_cursorIndexOfStatusString)) {
          _tmpStatusString = null;
        } else {
          _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
        }
        _result.setStatusString(_tmpStatusString);
        final String _tmpLocationString;
        if (_cursor.isNull(_cursorIndexOfLocationString)) {
          _tmpLocationString = null;
        } else {
          _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
        }
        _result.setLocationString(_tmpLocationString);
        _result.setDriverDeliveryAlertRadius(_cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius));
        final String _tmpDescriptionIconURL;
        if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
          _tmpDescriptionIconURL = null;
        } else {
          _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
        }
        _result.setDescriptionIconURL(_tmpDescriptionIconURL);
        final String _tmpDimensions;
        if (_cursor.isNull(_cursorIndexOfDimensions)) {
          _tmpDimensions = null;
        } else {
          _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        }
        _result.setDimensions(_tmpDimensions);
      } else {
        // When no row matches, _result is set to null so the final local is assigned on every path
        // before the return.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. Both steps run on
      // every path, including when a column lookup throws. Leaving out either one leaks a cursor
      // or a pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
