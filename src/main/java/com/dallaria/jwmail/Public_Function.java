/*
 * Two static drawing helpers. generateLogo paints two lines of centered white text over a magenta
 * circle on a blue bitmap of the given size. saveLogoToLocalStorage writes a bitmap as PNG into
 * the shared image collection through MediaStore and shows a toast once written.
 */
package com.dallaria.jwmail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

public class Public_Function {
    public  static boolean isrunning = true;
    // 动态生成logo的函数
    public static Bitmap generateLogo(int width, int height, String text1, String text2) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制背景颜色
        canvas.drawColor(Color.BLUE);

        // 绘制圆形背景
        Paint paint = new Paint();
        paint.setColor(Color.MAGENTA);
        paint.setStyle(Paint.Style.FILL);
        // The radius is fixed at 200 pixels whatever the bitmap size, so a bitmap under 400 pixels
        // across is covered past its edges. Integer division gives the center; for 500 by 300 it
        // is (250, 150).
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, 200f, paint);

        // 绘制文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment x is the middle of each line; both lines sit 10 pixels left of
        // center, the first baseline 25 above it and the second 50 below, so for a height of 300
        // the baselines are at 125 and 200.
        canvas.drawText(text1, bitmap.getWidth() / 2-10, bitmap.getHeight() / 2-25, paint);
        canvas.drawText(text2, bitmap.getWidth() / 2-10, bitmap.getHeight() / 2+50, paint);

        return bitmap;
    }

    // 保存logo到本地存储的函数
    public static void saveLogoToLocalStorage(Context context, Bitmap logo, String filename) {
        ContentValues values = new ContentValues();
        // Only the display name is set; MediaStore fills in the other columns, and the PNG bytes
        // are written to the URI returned by insert.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            // Quality 100 has no effect for PNG, which is lossless; try-with-resources closes the
            // stream after writing.
            logo.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            Toast.makeText(context, "图像保存成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On an IO failure only the stack trace is logged and no toast appears.
            e.printStackTrace();
        }
    }
}
