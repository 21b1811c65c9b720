/*
 * Lets a signed-in user pick an image from the media store or take a photo, then save it again as
 * JPEG, PNG or WEBP at a chosen quality as a new media store image. onCreate reads the login
 * fields from shared preferences, loads ads by device type, fills the spinner through
 * readImageFiles, and wires the quality seek bar and the two buttons. The spinner listener and the
 * camera result both write originalBitmap, so whichever ran last decides what gets saved. Saving
 * runs Image_Conver with a fresh name from getOutTradeNo, either straight from the convert button
 * or from onRequestPermissionsResult after a grant. That callback uses request code 1 for read
 * (reloads the list), 2 for write (saves) and 3 for camera (opens it).
 */
package com.dallaria.jwmail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Image_Conver extends AppCompatActivity {

    /**
     * The login fields are static, so every instance of this activity shares them. onCreate
     * reloads them from the UserInfo preferences, and both button handlers treat any empty one as
     * logged out.
     */
    private static String   nickname = "";
    private static String   token = "";
    private static String   unionid = "";
    /**
     * Holds the file: URI of the path chosen in the spinner. It is used both to decode
     * originalBitmap and to show the preview.
     */
    private Uri ImageUri = null;
    /**
     * Quality passed to Bitmap.compress. It starts at 100 and takes the seek bar's progress on
     * every change. PNG output ignores it, since PNG is lossless.
     */
    private int quality = 100;
    /**
     * Holds the last path picked in the spinner. It is static like the login fields.
     */
    private static String imagePath = "";
    /**
     * Name of the latest output. getOutTradeNo replaces it before each save.
     */
    private static String imagename = "";
    /**
     * The only image Image_Conver writes out. It stays null until the spinner or the camera
     * supplies one, and the convert button refuses to run while it is null.
     */
    private Bitmap originalBitmap = null;
    private Bitmap resizedBitmap = null;
    private ImageView imageView;
    private Spinner select_image_spinner;
    /**
     * Starts still-image capture; see its click handler in onCreate.
     */
    private Button shoot_video_button;
    private Button click_convert_button;

    /**
     * Every listener set up here reads the shared fields when it fires, not when it is registered.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_conver);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(this.getString(R.string.Image_Conver));
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing keys read as empty strings, which the login checks treat as not logged in.
        SharedPreferences userInfo = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = userInfo.getString("unionid", "");
        nickname = userInfo.getString("nickname", "");
        token = userInfo.getString("token", "");

        // Users without a complete login are sent to Login on the first matching device type.
        if (SplashActivity.isHuaweiDevice() && (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty())) {
            Intent intent = new Intent(Image_Conver.this, Login.class);
            startActivity(intent);
            // finish followed by return stops the rest of setup, so no views or listeners are
            // wired for a redirected user.
            finish();
            return;
        }

        // Which banner loaders run depends on the SplashActivity device checks. The chain picks at
        // most one branch.
        if (SplashActivity.isHuaweiDevice())
            loadBannerAD.loadBannerAD_huawei(this);
        else if (SplashActivity.isVivo())
            loadBannerAD.loadBannerAD_vivo(this);
        else if (SplashActivity.isHonor()) {
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
        }
        // These four loaders, two banner and two interstitial, run on every device. The
        // interstitial chain that follows adds at most one more by device type.
        loadBannerAD.loadBannerAd_douyin(this);
        loadBannerAD.loadBannerAD_qq(this);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(this);
        if (SplashActivity.isHonor())
            loadInterstitialFullAd.loadInterstitialFullAd_honor(this);
        else if (SplashActivity.isVivo())
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(this);
        else if (SplashActivity.isHuaweiDevice())
            loadInterstitialFullAd.loadInterstitialAd_huawei(this);

        this.imageView = (ImageView) findViewById(R.id.select_image_view);
        // The label is the Quality string plus the number. With the default of 100 it reads
        // "<Quality>: 100".
        String qualitytext = getString(R.string.Quality);
        TextView quality_view = (TextView) findViewById(R.id.quality_view);
        int quality_int = quality;
        String new_qualitytext = qualitytext + ": " + String.valueOf(quality_int);
        quality_view.setText(new_qualitytext);
        this.select_image_spinner = (Spinner) findViewById(R.id.select_image_spinner);
        SeekBar conver_seekbar = (SeekBar) findViewById(R.id.conver_seekbar);
        conver_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // quality is written on every progress change, whether from the user or from code.
                // Dragging to 40 relabels to "<Quality>: 40", and the next save uses 40.
                quality = progress;
                String qualitytext = getString(R.string.Quality);
                int quality_int = quality;
                String new_qualitytext = qualitytext + ": " + String.valueOf(quality_int);
                quality_view.setText(new_qualitytext);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // On the first two device types checked here, the image list loads with no permission
        // check. Elsewhere it loads only when write access is already granted, and it runs a
        // second time when read access is granted too, rebuilding the same adapter. Otherwise the
        // spinner stays empty until a read grant with code 1 calls readImageFiles.
        if (SplashActivity.isOppo() || SplashActivity.isVivo()) {
            readImageFiles(Image_Conver.this);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                readImageFiles(Image_Conver.this);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    readImageFiles(Image_Conver.this);
                }
            }
        }
        this.shoot_video_button = (Button) findViewById(R.id.shoot_video_button);
        shoot_video_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit & still gives the same result as &&. Any empty login field
                // sends the user to Login and closes this screen.
                if (!unionid.isEmpty() & !nickname.isEmpty() & !token.isEmpty()) {
                    // Without camera permission, a dialog explains the need first. Only Confirm
                    // asks the system, using code 3; Cancel does nothing.
                    if (ContextCompat.checkSelfPermission(Image_Conver.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Image_Conver.this);
                        builder.setMessage(R.string.Permission_Camera)
                                .setCancelable(false)
                                .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ActivityCompat.requestPermissions(Image_Conver.this, new String[]{Manifest.permission.CAMERA}, 3);
                                    }
                                })
                                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        // Code 2 routes the result to onActivityResult. It shares the number with
                        // the write-permission request, but the two arrive in different callbacks.
                        // If no app handles the capture intent, the click does nothing.
                        Intent imageTakeintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (imageTakeintent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(imageTakeintent, 2);
                        }
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        this.click_convert_button = (Button) findViewById(R.id.click_convert_button);
        click_convert_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!unionid.isEmpty() & !nickname.isEmpty() & !token.isEmpty()) {
                    // With no connection, a toast stops the conversion before the bitmap or
                    // permissions are looked at.
                    if (HttpUtil.isInternetAvailable(Image_Conver.this)) {
                        if (originalBitmap == null) {
                            Toast.makeText(getApplicationContext(), R.string.Modify_Image_Notice, Toast.LENGTH_SHORT).show();
                        } else {
                            // On these two device types the save runs with no storage permission
                            // check.
                            if (SplashActivity.isOppo() || SplashActivity.isVivo()) {
                                RadioGroup conver_audio = (RadioGroup) findViewById(R.id.conver_audio);
                                // Every child of the radio group must be a RadioButton, or the
                                // cast throws. Each checked button gets its own fresh name, and
                                // its id picks the format and MIME type. With only PNG checked,
                                // exactly one PNG save runs. The last argument is a fixed
                                // description string.
                                for (int i = 0; i < conver_audio.getChildCount(); i++) {
                                    RadioButton radioButton = (RadioButton) conver_audio.getChildAt(i);
                                    if (radioButton.isChecked()) {
                                        imagename = getOutTradeNo();
                                        if (radioButton.getId() == R.id.conver_jpg) {
                                            Image_Conver(Bitmap.CompressFormat.JPEG, quality, "image/jpeg", imagename, "示例免费共享邮箱");
                                        }
                                        if (radioButton.getId() == R.id.conver_png) {
                                            Image_Conver(Bitmap.CompressFormat.PNG, quality, "image/png", imagename, "示例免费共享邮箱");
                                        }
                                        if (radioButton.getId() == R.id.conver_webp) {
                                            Image_Conver(Bitmap.CompressFormat.WEBP, quality, "image/webp", imagename, "示例免费共享邮箱");
                                        }
                                    }
                                }
                            } else {
                                // Write access is checked before read. A missing one gets an
                                // explaining dialog whose Confirm requests it with code 2.
                                if (ContextCompat.checkSelfPermission(Image_Conver.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Image_Conver.this);
                                    builder.setMessage(R.string.Permission_Write_External_Storage)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    ActivityCompat.requestPermissions(Image_Conver.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                                }
                                            })
                                            .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                }
                                            });
                                    final AlertDialog alert = builder.create();
                                    alert.show();
                                } else {
                                    // A read grant comes back with code 1, which only reloads the
                                    // image list. The user must tap convert again to save.
                                    if (ContextCompat.checkSelfPermission(Image_Conver.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Image_Conver.this);
                                        builder.setMessage(R.string.Permission_Write_External_Storage)
                                                .setCancelable(false)
                                                .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        ActivityCompat.requestPermissions(Image_Conver.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                                    }
                                                })
                                                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                    }
                                                });
                                        final AlertDialog alert = builder.create();
                                        alert.show();
                                    } else {
                                        // Both permissions are present, so this runs the same save
                                        // loop as the branch above.
                                        RadioGroup conver_audio = (RadioGroup) findViewById(R.id.conver_audio);
                                        for (int i = 0; i < conver_audio.getChildCount(); i++) {
                                            RadioButton radioButton = (RadioButton) conver_audio.getChildAt(i);
                                            if (radioButton.isChecked()) {
                                                imagename = getOutTradeNo();
                                                if (radioButton.getId() == R.id.conver_jpg) {
                                                    Image_Conver(Bitmap.CompressFormat.JPEG, quality, "image/jpeg", imagename, "示例免费共享邮箱");
                                                }
                                                if (radioButton.getId() == R.id.conver_png) {
                                                    Image_Conver(Bitmap.CompressFormat.PNG, quality, "image/png", imagename, "示例免费共享邮箱");
                                                }
                                                if (radioButton.getId() == R.id.conver_webp) {
                                                    Image_Conver(Bitmap.CompressFormat.WEBP, quality, "image/webp", imagename, "示例免费共享邮箱");

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Lists the DATA file path of every external image the resolver returns, in its default order,
     * and shows them in the spinner. A null cursor leaves the spinner without an adapter. Picking
     * an entry decodes that file into originalBitmap and the preview.
     */
    private void readImageFiles(Context context) {
        // Starts empty and grows by one per row through addElementToArray, so n rows copy about
        // n²/2 elements in total.
        String[] filePaths = new String[]{};
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Throws if the DATA column is missing. The projection is fixed, so every row
                // gives the same index.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String filePath = cursor.getString(columnIndex);
                filePaths = addElementToArray(filePaths, filePath);
            }
            ArrayAdapter<String> eamsrAdapter = new ArrayAdapter<String>
                    (this, android.R.layout.simple_spinner_item, filePaths);
            eamsrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            select_image_spinner.setAdapter(eamsrAdapter);
            select_image_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item is a path string. A path that no longer exists is ignored, and the
                    // previous originalBitmap stays.
                    imagePath = adapterView.getItemAtPosition(i).toString();
                    File imageFile = new File(imagePath);
                    if (imageFile.exists()) {
                        ImageUri = Uri.parse(imageFile.toURI().toString());
                        try {
                            // If decoding fails, originalBitmap is cleared so convert refuses
                            // until another image loads, and the method returns before the preview
                            // is updated.
                            originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), ImageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            originalBitmap = null;
                            Toast.makeText(getApplicationContext(), R.string.Conversion_Failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        imageView.setImageURI(ImageUri);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Closed only after the adapter holds its own array of paths, so the list does not
            // depend on the cursor.
            cursor.close();
        }
    }

    /**
     * Returns a new array one longer, with newElement last; the input is not changed. For example,
     * {"a"} plus "b" gives {"a","b"}, and an empty input gives a one-element array.
     */
    public static String[] addElementToArray(String[] originalArray, String newElement) {
        String[] newArray = new String[originalArray.length + 1];
        System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);
        newArray[originalArray.length] = newElement;
        return newArray;
    }

    /**
     * Writes originalBitmap to a new MediaStore image row. The caller must make sure
     * originalBitmap is non-null. DISPLAY_NAME gets imagename exactly as given, with no file
     * extension added. The user sees a toast only when the stream opens. If insert or
     * openOutputStream returns null, nothing is shown. On an IOException the inserted row is
     * removed and a failure toast is shown.
     */
    public void Image_Conver(Bitmap.CompressFormat image_format, int quality, String image_type, String imagename, String dir_name) {
        ContentValues values = new ContentValues();
        // DISPLAY_NAME is the bare generated name, such as "0612153045-1234". DESCRIPTION takes
        // dir_name, and MIME_TYPE matches the chosen format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imagename);
        values.put(MediaStore.Images.Media.DESCRIPTION, dir_name);
        values.put(MediaStore.Images.Media.MIME_TYPE, image_type);
        Uri uri = null;
        try {
            // insert creates the row before any bytes exist. The stream opened on its URI then
            // fills it.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // compress writes straight to the stream and returns whether it succeeded.
                    // Only on success are the media-scan broadcast for the new URI and the success
                    // toast sent.
                    if (originalBitmap.compress(image_format, quality, outputStream)) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        sendBroadcast(mediaScanIntent);
                        Toast.makeText(getApplicationContext(), R.string.Conversion_Successful, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.Conversion_Failed, Toast.LENGTH_SHORT).show();
                    }
                    // The stream is closed after either compress result.
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // uri is still null if insert itself threw, so there is no row to remove.
            if (uri != null) {
                getContentResolver().delete(uri, null, null);
            }
            Toast.makeText(getApplicationContext(), R.string.Conversion_Failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each request code is checked on its own, and only grantResults[0] counts. An empty result,
     * as after an interrupted request, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is read access. A grant reloads the image list so the spinner can fill.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readImageFiles(Image_Conver.this);
            } else {
                Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
            }
        }
        // Code 2 is write access. A grant runs the same save loop as the convert button, with the
        // current quality and bitmap, relying on the button having checked originalBitmap before
        // it asked. A denial also opens this app's settings screen.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RadioGroup conver_audio = (RadioGroup) findViewById(R.id.conver_audio);
                for (int i = 0; i < conver_audio.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) conver_audio.getChildAt(i);
                    if (radioButton.isChecked()) {
                        imagename = getOutTradeNo();
                        if (radioButton.getId() == R.id.conver_jpg) {
                            Image_Conver(Bitmap.CompressFormat.JPEG, quality, "image/jpeg", imagename, "示例免费共享邮箱");
                        }
                        if (radioButton.getId() == R.id.conver_png) {
                            Image_Conver(Bitmap.CompressFormat.PNG, quality, "image/png", imagename, "示例免费共享邮箱");
                        }
                        if (radioButton.getId() == R.id.conver_webp) {
                            Image_Conver(Bitmap.CompressFormat.WEBP, quality, "image/webp", imagename, "示例免费共享邮箱");
                        }
                    }
                }
            } else {
                Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
                openWriteExternalStorageSettings();
            }
        }
        // Code 3 is camera. A grant starts capture with activity request code 2, the same as the
        // button.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent imageTakeintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (imageTakeintent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(imageTakeintent, 2);
                }
            } else {
                Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens the system app-details screen for this package, using the URI "package:" plus the
     * package name, where permissions can be turned on by hand.
     */
    private void openWriteExternalStorageSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Handles only the capture started with code 2. The capture intent sets no output URI, so the
     * camera returns a small Bitmap in the "data" extra. That bitmap becomes originalBitmap and
     * the preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            originalBitmap = (Bitmap) data.getExtras().get("data");
            imageView.setImageBitmap(originalBitmap);
        }
    }

    /**
     * Builds the name from the current month, day, hour, minute and second (10 digits) followed by
     * a random int. A negative int keeps its minus sign: "0612153045" plus "-123456789" gives
     * "0612153045-1234". A one-digit int gives the shortest result, 11 characters. Two calls in
     * the same second differ only in the random part.
     */
    private static String getOutTradeNo() {
        String temp = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault()).format(new Date());
        Random random = new Random();
        String tradeNo = temp + random.nextInt();
        // Up to 15 characters: timestamp followed by random digits
        return tradeNo.substring(0, Math.min(15, tradeNo.length()));
    }

    /**
     * The toolbar's up arrow closes this screen. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
