/*
 * Downloads one URL to a local file on AsyncTask's background thread and logs the outcome.
 * doInBackground copies the response body into the file and returns its path. It returns null
 * instead when the status isn't 200 or anything in the try throws. onPostExecute logs success or
 * failure from that value.
 */
package com.dallaria.jwmail;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadAudioTask extends AsyncTask<String, Integer, String> {

    @Override
    protected String doInBackground(String... params) {
        // Callers pass the source URL first and the destination path second.
        String urlString = params[0];
        String filePath = params[1];

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Any status other than 200 returns before the target file is opened, so nothing is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null; // Download failed
            }

            inputStream = new BufferedInputStream(connection.getInputStream());
            outputStream = new FileOutputStream(filePath);

            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1 KB chunks until read returns -1 at end of stream; only bytesRead bytes
            // are written, so a short last read of, say, 300 bytes writes no leftover buffer data.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.flush();

            // Close streams
            outputStream.close();
            inputStream.close();

            return filePath; // Download successful
        } catch (Exception e) {
            Log.e("DownloadError", e.getMessage());
            return null; // Download failed
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            Log.i("DownloadSuccess", "File downloaded to: " + result);
        } else {
            Log.i("DownloadFailed", "Failed to download file");
        }
    }
}
