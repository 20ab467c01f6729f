/*
 * Runs on its own thread to download a file to local storage for the AppUpdater passed in, taking
 * the address and file name from its versionInfo map. It writes the target folder path to
 * apkFileName and reports progress through downloadProgress and downloadProgressHandler. It stops
 * early when exitConfirmed turns true. Any exception is reported through downloadFailHandler, and
 * downloadDialog is dismissed when run ends, whether or not the download succeeded.
 */
package com.melvitix.zybk.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadThread extends Thread
{
    final AppUpdater updater;

    DownloadThread(AppUpdater appupdater)
    {
    	this.updater = appupdater;
    }
    
    /**
     * The byte argument is ignored; this behaves the same as the one-argument constructor.
     */
    DownloadThread(AppUpdater appupdater,byte b){
    	this(appupdater);
    }

    /**
     * Resolves name under dir and rejects it unless its canonical path lies inside dir, so a name
     * like ../x throws IOException. The separator is appended so that a sibling such as
     * /sdcard/downloadx fails the prefix test against /sdcard/download.
     */
    private static File fileInside(File dir, String name) throws IOException
    {
        File file = new File(dir, name);
        String dirPath = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator))
        {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    @Override
	public final void run()
    {
        try{
            // With external storage mounted the file goes to a download folder at its root;
            // otherwise it goes to the app's /data/data folder. In both cases mkdir creates only
            // that last folder level.
            if(AppUpdater.isExternalStorageMounted())
            {
                String string = (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").toString();
                updater.apkFileName = (new StringBuilder(String.valueOf(string))).append("download").toString();
                URL url = new URL(updater.versionInfo.get("url"));
                HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream stream = conn.getInputStream();
                File file1 = new File(updater.apkFileName);
                if(!file1.exists())
                {
                    file1.mkdir();
                }
                File file= fileInside(file1, updater.versionInfo.get("version"));
                FileOutputStream stream1 = new FileOutputStream(file);
                byte[] data = new byte[1024];
                int count = 0;
                int downloaded = 0;
                do
                {
                    count = stream.read(data);
                    downloaded += Math.max(count, 0);
                    // Progress is a percentage of the content length, e.g. 1024 of 2048 bytes
                    // gives 50. When no length is reported (-1) the value goes negative. Message 1
                    // is sent after every read.
                    updater.downloadProgress = (int)((float)downloaded / (float)length * 100F);
                    updater.downloadProgressHandler.sendEmptyMessage(1);
                    // At end of stream, message 2 follows the last message 1 and the loop ends.
                    if(count <= 0)
                    {
                        updater.downloadProgressHandler.sendEmptyMessage(2);
                        break;
                    }
                    stream1.write(data, 0, count);
                }
                while(!updater.exitConfirmed);
                stream1.close();
                stream.close();
            }
            else{
                updater.apkFileName = (new StringBuilder("/data/data/")).append(updater.activity.getPackageName()).toString();
                URL url1 = new URL(updater.versionInfo.get("url"));
                HttpURLConnection connection = (HttpURLConnection)url1.openConnection();
                connection.connect();
                int len = connection.getContentLength();
                InputStream inputStream = connection.getInputStream();
                File file = new File(updater.apkFileName);
                if(!file.exists())
                {
                    file.mkdir();
                }
                File file2= fileInside(file, updater.versionInfo.get("version"));
                FileOutputStream stream = new FileOutputStream(file2);
                byte[] data = new byte[1024];
                int downloaded = 0;
                // Same copy loop as the external-storage branch, with the same progress and end
                // messages.
                do{
                    int count = inputStream.read(data);
                    downloaded += Math.max(count, 0);
                    updater.downloadProgress = (int)((float)downloaded / (float)len * 100F);
                    updater.downloadProgressHandler.sendEmptyMessage(1);
                    if(count <= 0){
                        updater.downloadProgressHandler.sendEmptyMessage(2);
                        break;
                    }
                    stream.write(data, 0, count);
                }
                while(!updater.exitConfirmed);
                
                stream.close();
                inputStream.close();
            }
        }
        catch(Exception exception1){
            // Message 1 on downloadFailHandler signals the failure; the exception is then printed.
            updater.downloadFailHandler.sendEmptyMessage(1);
        	exception1.printStackTrace();
        }
        
        // Runs after both the success and the failure paths, so the dialog closes either way.
        updater.downloadDialog.dismiss();
        
    }
    
}
