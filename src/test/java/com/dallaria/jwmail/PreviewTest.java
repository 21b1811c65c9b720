/*
 * Checks the two media preview screens on their own, with no server: the image screen's toolbar
 * title and its up action, and the video screen's url and playback start. Each activity is built
 * with the one intent extra it reads.
 */
package com.dallaria.jwmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void imagePreviewShowsItsTitleAndUpFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Image_Preview.class)
                .putExtra("imageUrl", "file:///nowhere/picture.png");
        // The file url points nowhere, so only the title and finishing are checked, not the loaded
        // picture.
        Image_Preview activity = Robolectric.buildActivity(Image_Preview.class, intent).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("预览图片", toolbar.getTitle().toString());

        // A menu item with android.R.id.home is what the toolbar's up arrow delivers; handling it
        // must finish the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPreviewPlaysTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Preview.class)
                .putExtra("videoUrl", "https://media.example/v/42.mp4");
        ActivityController<Video_Preview> controller = Robolectric.buildActivity(Video_Preview.class, intent).setup();

        VideoView video = controller.get().findViewById(R.id.video_view);
        // The shadow keeps the URI string handed to the VideoView, so it is compared with the
        // parsed form of the given url.
        assertEquals(Uri.parse("https://media.example/v/42.mp4").toString(), shadowOf(video).getVideoURIString());
        // START means playback was started once the URI was set.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
