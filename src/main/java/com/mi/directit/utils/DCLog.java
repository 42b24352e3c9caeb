/*
 * Writes timestamped debug lines both to Logcat and to a text file in the app's external "Log"
 * directory, and manages that file's lifecycle. A context stored once through setContext supplies
 * the directory for every file method except sendLog, so it must be set before logging. When the
 * file grows past a size threshold, checkLogFileSize renames it to a "copy_" backup, and the next
 * write starts a fresh file. sendLog shares the current file and the backup through a FileProvider
 * in an email chooser, and cleanLog removes both.
 */
package com.mi.directit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.mi.directit.helper.Connectivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DCLog {
	private static final String FILENAME = "DirectCourierLog.txt";

	/**
	 * Set by setContext and read by every method that builds the log path; until it is set, those
	 * methods throw a NullPointerException.
	 */
	private  static Context ctx;

	public static String localTimeFull()
	{
		long timeStamp = System.currentTimeMillis();
		// The pattern gives month/day/year and a 24-hour clock in the default locale and time
		// zone; a new formatter per call means no instance is shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(timeStamp);
	}

	public static void setContext(Context ctx) {
		DCLog.ctx = ctx;
	}

	public static void LogToFile(String log){
		String path = ctx.getExternalFilesDir("Log") + File.separator;
		String finalPath = path+FILENAME;
		File file = new File(finalPath);

		// If creation fails, the error is only printed; the append below still tries to open the
		// file, and FileWriter creates it when it can.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {

			// BufferedWriter for performance, true to set append to file flag
			BufferedWriter buf = new BufferedWriter(
					new FileWriter(file, true));

			// Each line gets its own timestamp and two spaces; the writer is closed right away, so
			// every call reopens the file and nothing stays buffered between calls.
			buf.append(localTimeFull() + "  " + log);
			buf.newLine();
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void d(String tag, String msg){
		Log.d(tag + " "+ localTimeFull(),"directit-"+msg);
		// The file line carries two timestamps: d("DC","x") writes the time, two spaces, "DC", the
		// time again, a colon and "x".
		LogToFile(tag + " "+ localTimeFull() +":"+msg);
	}

	public static void e(String tag, String msg){
		Log.d(tag + " "+ localTimeFull(),msg);
		LogToFile(tag + " "+ localTimeFull() +":"+msg);
	}

	public static void d(String msg){
		DCLog.d("DC", msg);
	}

	public static void e(String msg){
		DCLog.e("DC", msg);
	}

	public static void checkLogFileSize(Context mContext){
		String path = ctx.getExternalFilesDir("Log") + File.separator;
		String finalPath = path+FILENAME;

		File file = new File(finalPath);
		if (file.exists()) {
			long length = file.length();
			Log.d("DCLog", "LogFile size = " + length);
			// This is integer division by 2048, so the test below passes only from 2049*2048 =
			// 4,196,352 bytes, about 4 MiB.
			length = length/2048;
			Log.d("DCLog", "LogFile size = " + length);
			if(length > 1024*2){
				// move the log aside as the backup copy
				deleteFile(finalPath);
			
		   }
		}
	}

	/**
	 * Removes both the live log and its backup; a file that does not exist is skipped.
	 */
	public static void cleanLog() {
		String path = ctx.getExternalFilesDir("Log") + File.separator;
		String finalPath = path + FILENAME;
		File src = new File(finalPath);
		if(src.exists()){
			src.delete();
		}
		Log.d("DCLog", "LogFile : " + finalPath);

		String copy = path+"copy_"+ FILENAME;
		Log.d("DCLog", "copyLogFile : " + copy);
		File file = new File(copy);
		if(file.exists()){
			file.delete();
	   }
	}

	public static void deleteFile(String src){

		Log.d("DCLog", "delete file");
		String dist = ctx.getExternalFilesDir("Log") + File.separator + "copy_"+FILENAME;
		File file = new File(src);
		File file2 = new File(dist);//backup last log
		// After the rename, the next LogToFile call finds no file at the old path and creates a
		// new one.
		file.renameTo(file2);
		file.deleteOnExit();//delete original

	}

	public static void sendLog(Context mContext,Activity mActivity) {
		try{
            File logFile = new File(mContext.getExternalFilesDir("Log").getAbsoluteFile(), String.format(FILENAME));
			File copyLogFile = new File(mContext.getExternalFilesDir("Log").getAbsoluteFile(), String.format("copy_"+FILENAME));

            // The authority is the package name plus ".provider", so it has to match this app's
            // declared FileProvider, and both files must lie in a path that provider exposes;
            // otherwise getUriForFile throws and the catch below reports it.
            Uri contentUri1 = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", logFile);
			Uri contentUri2 = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", copyLogFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("plain/text");
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"logs@support.example"});
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "DirectCourier log");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			ArrayList<Uri> uris = new ArrayList<>();
			if(contentUri1 != null){
				uris.add(contentUri1);
			}
			if(contentUri2 != null){
				uris.add(contentUri2);
			}
			shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            Intent chooser = Intent.createChooser(shareIntent, "Sending email...");
            // grant every app that can handle the chooser access to both log files
            List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            // Each app the query returns is granted read and write access to both URIs before the
            // user picks one.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mContext.grantUriPermission(packageName, contentUri1, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				mContext.grantUriPermission(packageName, contentUri2, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            mActivity.startActivity(chooser);
        }catch (Throwable e) {
        // Any failure, such as a provider mismatch, is shown as a toast and also written to the
        // log file itself.
        Utils.runToast(mActivity, "Request failed  " + e.toString());
        LogToFile("SendLog Request failed  "+ e.toString());
		}
	}

	public static void logNetWorkInformation(Context ctx){
		// Writes four separate lines, each with its own timestamp.
		LogToFile("Connect is " + Connectivity.isConnected(ctx));
		LogToFile("Connect Mobile is " + Connectivity.isConnectedMobile(ctx));
		LogToFile("Connect WIFI is " + Connectivity.isConnectedWifi(ctx));
		LogToFile("Cell signal is " + Connectivity.getSignalStrength(ctx));
	}

	public static void logDeviceInfo(Context ctx){
		LogToFile("Device:" + Utils.getDeviceName());
		LogToFile(Utils.getDeviceDetail());
	}
	
}
