/*
 * Downloads a picture on a worker thread, cuts it into a 3 x 3 grid of pieces and lets the player
 * restore it by swapping tiles. networkTask decodes the picture and sends it, or null on failure,
 * to the handler, which shows a network toast or calls showPuzzle on the main thread. showPuzzle
 * builds pieces and a shuffled order, then adds one ImageView per cell in index order, so a
 * child's index in the layout equals its cell. onTileClick swaps two entries of order, redraws
 * those two cells and checks for completion.
 */
package com.dallaria.jwmail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The picture puzzle. The picture at extra "Picture_Name" (its URL) is shown whole in imageView
 * and cut into SIZE x SIZE tiles laid out in `layout`, shuffled. Tapping one tile and then another
 * swaps them; when every tile is back in its place the player is told so.
 */
public class Picture_Puzzle_Main extends AppCompatActivity {
    /**
     * Tiles per side; the grid has SIZE * SIZE cells, nine here.
     */
    static final int SIZE = 3;
    private String pictureUrl;
    private Bitmap[] pieces;
    /** order[i] is the piece shown at tile i; the picture is whole when order[i] == i for all i. */
    private int[] order;
    /**
     * The tile picked by the first tap, or null when no tile is picked.
     */
    private View selected;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.obj == null) {
                Toast.makeText(Picture_Puzzle_Main.this, R.string.Network_Unable_Connect, Toast.LENGTH_SHORT).show();
            } else {
                showPuzzle((Bitmap) msg.obj);
            }
        }
    };

    /** Loads the picture; a picture that can't be had arrives as null. */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            Bitmap picture = null;
            try (InputStream in = HttpUtil.resolve(pictureUrl).openStream()) {
                // decodeStream returns null for data it can't decode, which the handler treats
                // like a failed download.
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                picture = null;
            }
            handler.obtainMessage(0, picture).sendToTarget();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_puzzle_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Let_Puzzle_Together));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pictureUrl = getIntent().getStringExtra("Picture_Name");
        new Thread(networkTask).start();
    }

    private void showPuzzle(Bitmap picture) {
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(picture);
        // Integer division drops the remainder. For a 1000 x 800 picture, each piece is 333 x 266,
        // and the last pixel column and last two pixel rows are not used.
        int w = picture.getWidth() / SIZE;
        int h = picture.getHeight() / SIZE;
        pieces = new Bitmap[SIZE * SIZE];
        order = new int[SIZE * SIZE];
        for (int i = 0; i < pieces.length; i++) {
            // Piece i comes from column i % SIZE and row i / SIZE; piece 5, for example, is the
            // middle-right cell, taken from x = 2w, y = h.
            pieces[i] = Bitmap.createBitmap(picture, i % SIZE * w, i / SIZE * h, w, h);
            order[i] = i;
        }
        Random random = new Random();
        // Fisher-Yates shuffles repeat until the order differs from the solved one, so the puzzle
        // never starts already complete.
        while (isWhole()) {
            for (int i = order.length - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                int piece = order[i];
                order[i] = order[j];
                order[j] = piece;
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Dividing the screen width by SIZE + 1 leaves one tile width unused; on a 1080-pixel-wide
        // screen, each tile is 270 pixels and the grid is 810 pixels wide.
        int tile = metrics.widthPixels / (SIZE + 1);
        RelativeLayout layout = findViewById(R.id.layout);
        // Clears the tiles of any earlier layout so that child indexes match cell indexes from 0.
        layout.removeAllViews();
        for (int i = 0; i < order.length; i++) {
            ImageView view = new ImageView(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tile, tile);
            params.leftMargin = i % SIZE * tile;
            params.topMargin = i / SIZE * tile;
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageBitmap(pieces[order[i]]);
            view.setTag(order[i]);
            view.setOnClickListener(this::onTileClick);
            layout.addView(view, params);
        }
    }

    private boolean isWhole() {
        for (int i = 0; i < order.length; i++) {
            if (order[i] != i) {
                return false;
            }
        }
        return true;
    }

    /** The first tap picks a tile, the second swaps the two (tapping the picked tile drops it). */
    private void onTileClick(View view) {
        if (selected == null) {
            selected = view;
            view.setAlpha(0.5f);
            return;
        }
        RelativeLayout layout = findViewById(R.id.layout);
        // Cells are found by the tiles' child indexes, not their tags, so order must be indexed
        // the same way as the children added in showPuzzle.
        int a = layout.indexOfChild(selected);
        int b = layout.indexOfChild(view);
        selected.setAlpha(1f);
        selected = null;
        if (a == b) {
            return;
        }
        int piece = order[a];
        order[a] = order[b];
        order[b] = piece;
        for (int i : new int[]{a, b}) {
            ImageView tile = (ImageView) layout.getChildAt(i);
            tile.setImageBitmap(pieces[order[i]]);
            tile.setTag(order[i]);
        }
        if (isWhole()) {
            Toast.makeText(this, R.string.Puzzle_Completed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
