/*
 * Robolectric tests that drive the app's screens the way the launcher and a user would. launch
 * checks the manifest's launcher entries, then starts the chosen activity with a MAIN/LAUNCHER
 * intent and runs it through setup. click finds a view by its visible text and clicks it. Screen
 * tests compare each text view with the matching file under src/main/assets and check that Back
 * finishes the activity. The services tests follow the started intent into a new sub-screen and
 * compare its images as drawable resource ids; no state is shared, since each test builds its own
 * activities.
 */
package com.misaza.UKModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Asks the package manager for every activity declaring MAIN with the LAUNCHER category; the
     * same query drives the existence check in launch and the loop in the first test.
     */
    private static List<ResolveInfo> launcherEntries() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
    }

    /** Opens a screen as the host opens a launcher entry; fails where the manifest has no such entry. */
    private static Activity launch(Class<? extends Activity> screen) {
        // Compares fully qualified class names, so a screen missing from the manifest's launcher
        // entries fails here before any activity is built.
        assertTrue(launcherEntries().stream().anyMatch(entry -> entry.activityInfo.name.equals(screen.getName())));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setClass pins the intent to the given screen but keeps the MAIN action and LAUNCHER
        // category, and setup runs the activity through create, start and resume so its views
        // exist before callers read them.
        return Robolectric.buildActivity(screen, main.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static void click(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked; when no view shows the word, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    private static void assertShowsAsset(String asset, TextView view) throws Exception {
        // The path is relative, so the run must start in the module root, and the text must match
        // exactly, trailing newlines included.
        assertEquals(Files.readString(Path.of("src/main/assets", asset)), view.getText().toString());
        assertTrue(view.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    private static void assertBackFinishes(Activity activity) {
        click(activity, "Back");
        assertTrue(activity.isFinishing());
    }

    private static int imageOf(Activity activity, int id) {
        // Robolectric's shadow reports the resource the drawable was created from, so images are
        // compared as resource ids, not pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int drawable(Activity activity, String name) {
        // getIdentifier returns 0 when no drawable has that name, and the comparison then fails
        // unless the image's id is also 0.
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    /** The start: the host opens each launcher entry, titled with its own label. */
    @Test
    public void theLauncherEntriesOpenTheThreeTopScreens() throws Exception {
        List<String> opened = new ArrayList<>();
        for (ResolveInfo entry : launcherEntries()) {
            Activity activity = launch(Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
            // The title must equal the entry's label as the package manager resolves it.
            assertEquals(entry.loadLabel(activity.getPackageManager()), activity.getTitle());
            opened.add(activity.getTitle().toString());
        }
        System.out.println("Opened: " + opened);
        // Exactly three launcher entries must exist, so an extra or missing entry fails even when
        // each launch succeeded.
        assertEquals(3, opened.size());
    }

    @Test
    public void aboutUsShowsItsTextAndBackCloses() throws Exception {
        Activity activity = launch(AboutUsActivity.class);
        assertShowsAsset("content_about_us.txt", activity.findViewById(R.id.textviewAboutUs));
        assertBackFinishes(activity);
    }

    @Test
    public void becomeAModelShowsItsTextAndBackCloses() throws Exception {
        Activity activity = launch(BecomeAModelActivity.class);
        assertShowsAsset("content_become_a_model.txt", activity.findViewById(R.id.textviewBecomeAModel));
        assertBackFinishes(activity);
    }

    @Test
    public void applyViewsTheFormAddress() {
        Activity activity = launch(BecomeAModelActivity.class);
        click(activity, "Apply");
        // getNextStartedActivity takes the next recorded intent, so it is read straight after the
        // click that fired it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.agency.example/android-app-form/", started.getDataString());
    }

    @Test
    public void servicesShowsItsTextAndBackCloses() throws Exception {
        Activity activity = launch(ServicesActivity.class);
        assertShowsAsset("content_services.txt", activity.findViewById(R.id.textviewServices));
        assertBackFinishes(activity);
    }

    @Test
    public void eachServiceButtonOpensItsImagesAndTextAndBackCloses() throws Exception {
        Activity services = launch(ServicesActivity.class);
        // Each row gives the button text, the stem for drawable names and the stem for the asset
        // file. Only the bootcamp row differs, e.g. header_bootcamp but
        // content_service_model_bootcamp.txt.
        String[][] buttonDrawableAsset = {{"Portfolio", "portfolio", "portfolio"}, {"Z-Card", "zcard", "zcard"},
                {"E-folio", "efolio", "efolio"}, {"Model Bootcamp", "bootcamp", "model_bootcamp"}};
        for (String[] service : buttonDrawableAsset) {
            click(services, service[0]);
            Intent started = shadowOf(services).getNextStartedActivity();
            assertEquals(ServicesSubActivity.class.getName(), started.getComponent().getClassName());
            // Builds the sub-screen from the exact intent the button fired, so any extras the
            // button set reach it.
            Activity activity = Robolectric.buildActivity(ServicesSubActivity.class, started).setup().get();
            assertEquals(drawable(activity, "header_" + service[1]), imageOf(activity, R.id.imageviewHeader));
            assertEquals(drawable(activity, "title_" + service[1]), imageOf(activity, R.id.imageviewTitle));
            assertEquals(drawable(activity, "service_" + service[1] + "_image"), imageOf(activity, R.id.imageviewPhoto));
            assertShowsAsset("content_service_" + service[2] + ".txt", activity.findViewById(R.id.textviewContent));
            assertBackFinishes(activity);
        }
    }

    @Test
    public void aServiceWithNoOrAnUnknownCodeKeepsItsLayout() {
        Intent noCode = new Intent(RuntimeEnvironment.getApplication(), ServicesSubActivity.class);
        // The copy keeps noCode's component, so both intents target ServicesSubActivity; only this
        // one carries 99 under the content key. Both must leave the header without a drawable and
        // the content text empty.
        Intent unknown = new Intent(noCode).putExtra(ServicesSubActivity.EXTRA_KEY_CONTENT, 99);
        for (Intent intent : new Intent[] {noCode, unknown}) {
            Activity activity = Robolectric.buildActivity(ServicesSubActivity.class, intent).setup().get();
            assertNull(((ImageView) activity.findViewById(R.id.imageviewHeader)).getDrawable());
            assertEquals("", ((TextView) activity.findViewById(R.id.textviewContent)).getText().toString());
        }
    }
}
