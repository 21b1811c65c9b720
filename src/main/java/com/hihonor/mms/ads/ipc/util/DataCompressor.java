package com.hihonor.mms.ads.ipc.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * @description DataCompressor
 */
public class DataCompressor {
    /**
     * ISO-8859-1 maps each byte 0-255 to one char and back, so gzip bytes survive being held in a
     * String.
     */
    private static final String CHARSET_NAME = "ISO-8859-1";
    private static final int BUFFER_SIZE = 256;
    private static final Float KILOBYTE = 1024F;
    private static final int MIN_LENGTH = 0;

    /**
     * Compression mode.
     * The compression mode is triggered only if the data length is greater than the MIN_LENGTH threshold (0).
     *
     * @param data String to be compress
     * @return A String in the compressed mode. Otherwise, the String remains unchanged.
     * @throws Exception Exception
     */
    public static String compress(String data) throws Exception {
        // Ensure that the data is a String object
        if (data == null || data.isEmpty()) {
            // Null and empty input are returned unchanged, not compressed.
            return data;
        }
        // Compress the String
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        try {
            gzipOutputStream.write(data.getBytes());
        } catch (IOException e) {
            Log.e("ZipUtil", "uncompress Exception");
        } finally {
            // Closing the gzip stream writes its trailer. The buffer is read only after that,
            // because reading earlier would truncate the output.
            gzipOutputStream.close();
            byteArrayOutputStream.close();
        }
        return byteArrayOutputStream.toString(CHARSET_NAME);
    }

    /**
     * Decompress the data in the compressed mode.
     *
     * @param data A String in the compressed mode
     * @return A String in the decompressed mode
     * @throws IOException IOException
     */
    public static String decompress(String data) throws IOException {
        // Ensure that the data is a String object
        if (data == null || data.isEmpty()) {
            return data;
        }
        // Decompress the String in the compressed mode
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Must use the same charset as compress used to turn the bytes into a String, or the gzip
        // bytes are not restored.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data.getBytes(Charset.forName(CHARSET_NAME)));
        // A bad header throws here, outside the try. Errors later while reading are logged and
        // thrown to the caller.
        GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int offset;
            // read returns -1 at end of stream.
            while ((offset = gzipInputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, offset);
            }
        } catch (Exception e) {
            Log.e("ZipUtil", "uncompress Exception");
            throw new IOException("uncompress Exception", e);
        } finally {
            gzipInputStream.close();
            inputStream.close();
            outputStream.close();
        }
        return outputStream.toString();
    }

    /**
     * Compression threshold.
     * The data that is larger than the threshold is compressed.
     *
     * @param data       data
     * @param thresholds thresholds
     * @return true or false can be compressed
     */
    public static boolean exceedsSizeKB(String data, int thresholds) {
        // Strictly greater. With threshold 1, 512 bytes give exactly 1.0 and do not exceed it.
        return getSizeInKB(data) > thresholds;
    }

    /**
     * String to compare data size, and the unit is KB.
     * Getting the length of a String
     *
     * @param data data
     * @return Data size, and the unit is KB.
     */
    public static float getSizeInKB(String data) {
        int dataLength = 0;
        if (data != null) {
            // Bytes in the platform default charset. Null counts as 0.
            dataLength = data.getBytes().length;
        }
        // Two per byte, so 512 bytes become 1024 and report 1.0 KB.
        float dataLengthInKb = (float)dataLength * 2;

        Log.i("DataCompressor", "dataSizeToKB: " + dataLength + "/" + dataLengthInKb / KILOBYTE);
        return dataLengthInKb / KILOBYTE;
    }
}
