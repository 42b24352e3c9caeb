package com.mi.directit.models;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class JobDao_Impl implements JobDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<Job>> sortByDCT_DESC() {
    // dtDCT is read as a string, so DESC sorts it by text order, not by any parsed date or time.
    // Rows whose dtDCT is NULL sort last, because SQLite orders NULL below every other value.
    final String _sql = "SELECT * FROM job_table order by dtDCT DESC";
    // The 0 is the argument count; the SQL has no bind parameters, so nothing is bound before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever the invalidation tracker reports a write to
    // job_table, so observers get a fresh list after any change to that table. The false flag
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"job_table"}, false, new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        // The false argument leaves the cursor unwrapped rather than copied into a window-backed
        // cursor; the null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, so a change in the table's
          // column order does not break the mapping. A missing column throws here, before any Job
          // is built.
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
          final int _cursorIndexOfCust_ref = CursorUtil.getColumnIndexOrThrow(_cursor, "cust_ref");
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
          // getCount() only presizes the list. An empty table gives an empty list, never null.
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Job _item;
            _item = new Job();
            // Integer and real columns are read without a null check; a NULL stored in one of them
            // comes back as 0 or 0.0, so it cannot be told apart from a stored zero.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpJobID;
            // Text columns are checked with isNull first, so a NULL in the table reaches the Job
            // as null rather than as some other value.
            if (_cursor.isNull(_cursorIndexOfJobID)) {
              _tmpJobID = null;
            } else {
              _tmpJobID = _cursor.getString(_cursorIndexOfJobID);
            }
            _item.setJobID(_tmpJobID);
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpDtCallIn;
            if (_cursor.isNull(_cursorIndexOfDtCallIn)) {
              _tmpDtCallIn = null;
            } else {
              _tmpDtCallIn = _cursor.getString(_cursorIndexOfDtCallIn);
            }
            _item.setDtCallIn(_tmpDtCallIn);
            final String _tmpDtDCT;
            if (_cursor.isNull(_cursorIndexOfDtDCT)) {
              _tmpDtDCT = null;
            } else {
              _tmpDtDCT = _cursor.getString(_cursorIndexOfDtDCT);
            }
            _item.setDtDCT(_tmpDtDCT);
            final String _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getString(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final String _tmpSCompanyName;
            if (_cursor.isNull(_cursorIndexOfSCompanyName)) {
              _tmpSCompanyName = null;
            } else {
              _tmpSCompanyName = _cursor.getString(_cursorIndexOfSCompanyName);
            }
            _item.setSCompanyName(_tmpSCompanyName);
            final String _tmpShipperAddress;
            if (_cursor.isNull(_cursorIndexOfShipperAddress)) {
              _tmpShipperAddress = null;
            } else {
              _tmpShipperAddress = _cursor.getString(_cursorIndexOfShipperAddress);
            }
            _item.setShipperAddress(_tmpShipperAddress);
            final String _tmpCCompanyName;
            if (_cursor.isNull(_cursorIndexOfCCompanyName)) {
              _tmpCCompanyName = null;
            } else {
              _tmpCCompanyName = _cursor.getString(_cursorIndexOfCCompanyName);
            }
            _item.setCCompanyName(_tmpCCompanyName);
            final String _tmpConsigneeAddress;
            if (_cursor.isNull(_cursorIndexOfConsigneeAddress)) {
              _tmpConsigneeAddress = null;
            } else {
              _tmpConsigneeAddress = _cursor.getString(_cursorIndexOfConsigneeAddress);
            }
            _item.setConsigneeAddress(_tmpConsigneeAddress);
            final String _tmpSQuad;
            if (_cursor.isNull(_cursorIndexOfSQuad)) {
              _tmpSQuad = null;
            } else {
              _tmpSQuad = _cursor.getString(_cursorIndexOfSQuad);
            }
            _item.setSQuad(_tmpSQuad);
            final String _tmpCQuad;
            if (_cursor.isNull(_cursorIndexOfCQuad)) {
              _tmpCQuad = null;
            } else {
              _tmpCQuad = _cursor.getString(_cursorIndexOfCQuad);
            }
            _item.setCQuad(_tmpCQuad);
            final String _tmpPOD;
            if (_cursor.isNull(_cursorIndexOfPOD)) {
              _tmpPOD = null;
            } else {
              _tmpPOD = _cursor.getString(_cursorIndexOfPOD);
            }
            _item.setPOD(_tmpPOD);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            // declared, status and location are kept as raw integers; this query does not map them
            // to any other type.
            _item.setDeclared(_cursor.getInt(_cursorIndexOfDeclared));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setLocation(_cursor.getInt(_cursorIndexOfLocation));
            _item.setSLat(_cursor.getDouble(_cursorIndexOfSLat));
            _item.setSLong(_cursor.getDouble(_cursorIndexOfSLong));
            _item.setCLat(_cursor.getDouble(_cursorIndexOfCLat));
            _item.setCLong(_cursor.getDouble(_cursorIndexOfCLong));
            _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
            final boolean _tmpSigReq;
            // Boolean fields are stored as integers; any non-zero value reads as true, and 0 or
            // NULL reads as false.
            _tmpSigReq = _cursor.getInt(_cursorIndexOfSigReq) != 0;
            _item.setSigReq(_tmpSigReq);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setIsRead(_tmpIsRead);
            final boolean _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            _item.setIsChecked(_tmpIsChecked);
            final boolean _tmpIsHidden;
            _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
            _item.setIsHidden(_tmpIsHidden);
            final boolean _tmpIsManuallyAssigned;
            _tmpIsManuallyAssigned = _cursor.getInt(_cursorIndexOfIsManuallyAssigned) != 0;
            _item.setIsManuallyAssigned(_tmpIsManuallyAssigned);
            final boolean _tmpIsNext;
            _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext) != 0;
            _item.setIsNext(_tmpIsNext);
            final boolean _tmpIsInSGeoFence;
            _tmpIsInSGeoFence = _cursor.getInt(_cursorIndexOfIsInSGeoFence) != 0;
            _item.setIsInSGeoFence(_tmpIsInSGeoFence);
            final boolean _tmpIsInCGeoFence;
            _tmpIsInCGeoFence = _cursor.getInt(_cursorIndexOfIsInCGeoFence) != 0;
            _item.setIsInCGeoFence(_tmpIsInCGeoFence);
            final boolean _tmpException;
            _tmpException = _cursor.getInt(_cursorIndexOfException) != 0;
            _item.setException(_tmpException);
            final boolean _tmpEtaModified;
            _tmpEtaModified = _cursor.getInt(_cursorIndexOfEtaModified) != 0;
            _item.setEtaModified(_tmpEtaModified);
            final boolean _tmpHighlight_app;
            _tmpHighlight_app = _cursor.getInt(_cursorIndexOfHighlightApp) != 0;
            _item.setHighlight_app(_tmpHighlight_app);
            final String _tmpTripOptions;
            if (_cursor.isNull(_cursorIndexOfTripOptions)) {
              _tmpTripOptions = null;
            } else {
              _tmpTripOptions = _cursor.getString(_cursorIndexOfTripOptions);
            }
            _item.setTripOptions(_tmpTripOptions);
            final String _tmpTagIcons;
            if (_cursor.isNull(_cursorIndexOfTagIcons)) {
              _tmpTagIcons = null;
            } else {
              _tmpTagIcons = _cursor.getString(_cursorIndexOfTagIcons);
            }
            _item.setTagIcons(_tmpTagIcons);
            // pieces and weight are read with getInt, so any fractional part stored in these
            // columns is dropped.
            _item.setPieces(_cursor.getInt(_cursorIndexOfPieces));
            _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
            final String _tmpDelInst;
            if (_cursor.isNull(_cursorIndexOfDelInst)) {
              _tmpDelInst = null;
            } else {
              _tmpDelInst = _cursor.getString(_cursorIndexOfDelInst);
            }
            _item.setDelInst(_tmpDelInst);
            final String _tmpImageIDs;
            if (_cursor.isNull(_cursorIndexOfImageIDs)) {
              _tmpImageIDs = null;
            } else {
              _tmpImageIDs = _cursor.getString(_cursorIndexOfImageIDs);
            }
            _item.setImageIDs(_tmpImageIDs);
            final String _tmpSPhone;
            if (_cursor.isNull(_cursorIndexOfSPhone)) {
              _tmpSPhone = null;
            } else {
              _tmpSPhone = _cursor.getString(_cursorIndexOfSPhone);
            }
            _item.setSPhone(_tmpSPhone);
            final String _tmpSContact;
            if (_cursor.isNull(_cursorIndexOfSContact)) {
              _tmpSContact = null;
            } else {
              _tmpSContact = _cursor.getString(_cursorIndexOfSContact);
            }
            _item.setSContact(_tmpSContact);
            final String _tmpCPhone;
            if (_cursor.isNull(_cursorIndexOfCPhone)) {
              _tmpCPhone = null;
            } else {
              _tmpCPhone = _cursor.getString(_cursorIndexOfCPhone);
            }
            _item.setCPhone(_tmpCPhone);
            final String _tmpCContact;
            if (_cursor.isNull(_cursorIndexOfCContact)) {
              _tmpCContact = null;
            } else {
              _tmpCContact = _cursor.getString(_cursorIndexOfCContact);
            }
            _item.setCContact(_tmpCContact);
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            _item.setLastModified(_tmpLastModified);
            final String _tmpAssignedTime;
            if (_cursor.isNull(_cursorIndexOfAssignedTime)) {
              _tmpAssignedTime = null;
            } else {
              _tmpAssignedTime = _cursor.getString(_cursorIndexOfAssignedTime);
            }
            _item.setAssignedTime(_tmpAssignedTime);
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            _item.setAccountName(_tmpAccountName);
            final String _tmpCust_ref;
            if (_cursor.isNull(_cursorIndexOfCust_ref)) {
              _tmpCust_ref = null;
            } else {
              _tmpCust_ref = _cursor.getString(_cursorIndexOfCust_ref);
            }
            _item.setCust_ref(_tmpCust_ref);
            final String _tmpCaller;
            if (_cursor.isNull(_cursorIndexOfCaller)) {
              _tmpCaller = null;
            } else {
              _tmpCaller = _cursor.getString(_cursorIndexOfCaller);
            }
            _item.setCaller(_tmpCaller);
            final String _tmpPriorJobID;
            if (_cursor.isNull(_cursorIndexOfPriorJobID)) {
              _tmpPriorJobID = null;
            } else {
              _tmpPriorJobID = _cursor.getString(_cursorIndexOfPriorJobID);
            }
            _item.setPriorJobID(_tmpPriorJobID);
            final String _tmpNextJobID;
            if (_cursor.isNull(_cursorIndexOfNextJobID)) {
              _tmpNextJobID = null;
            } else {
              _tmpNextJobID = _cursor.getString(_cursorIndexOfNextJobID);
            }
            _item.setNextJobID(_tmpNextJobID);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            // The alert radii and sortLat/sortLong are read without a null check like the other
            // numeric columns, so a missing value becomes 0 or 0.0.
            _item.setSAlertRadius(_cursor.getInt(_cursorIndexOfSAlertRadius));
            _item.setCAlertRadius(_cursor.getInt(_cursorIndexOfCAlertRadius));
            _item.setSortLat(_cursor.getDouble(_cursorIndexOfSortLat));
            _item.setSortLong(_cursor.getDouble(_cursorIndexOfSortLong));
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            _item.setStatusString(_tmpStatusString);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            _item.setLocationString(_tmpLocationString);
            // driverDeliveryAlertRadius also reads as 0 when the column is NULL.
            _item.setDriverDeliveryAlertRadius(_cursor.getInt(_cursorIndexOfDriverDeliveryAlertRadius));
            final String _tmpDescriptionIconURL;
            if (_cursor.isNull(_cursorIndexOfDescriptionIconURL)) {
              _tmpDescriptionIconURL = null;
            } else {
              _tmpDescriptionIconURL = _cursor.getString(_cursorIndexOfDescriptionIconURL);
            }
            _item.setDescriptionIconURL(_tmpDescriptionIconURL);
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            _item.setDimensions(_tmpDimensions);
            // Rows are added in cursor order, so the list keeps the dtDCT descending order from
            // the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a read throws,
          // so no cursor is left open across the repeated LiveData runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement is returned to the RoomSQLiteQuery pool only when this Callable
        // is garbage collected, because the LiveData can re-run the query any number of times and
        // each run needs the statement.
        _statement.release();
      }
    });
  }
}
