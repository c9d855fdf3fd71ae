/*
 * Exercises the course screens as a user reaches them. It covers the course cards from home card 5
 * and the course id a card passes on, the stored courses shown when the portal is stopped, the
 * sections of a course and the material list each opens, and clicks that still report their item
 * after a new list shifts the rows. It also covers the error state, opening links, saving files to
 * Downloads, the PDF preview, and how CourseMaterialDownloadObserver names files, refuses names
 * leaving Downloads and reports a failure. Expected file bytes are read from the same data file
 * the portal serves.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.base.model.Course;
import app.base.ui.LoadingManager;
import app.course.adapter.ContentDetailAdapter;
import app.course.adapter.CourseAdapter;
import app.course.adapter.ResourceFolderAdapter;
import app.course.model.ContentSection;
import app.course.model.CourseMaterial;
import app.course.model.CourseResource;
import app.course.observers.CourseFolderClickListener;
import app.course.observers.CourseMaterialDownloadObserver;

import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity;
import com.cyradex.dsl.smartedu.ui.course.view.CourseMaterialListActivity;
import com.cyradex.dsl.smartedu.ui.course.view.CoursesActivity;
import com.cyradex.dsl.smartedu.ui.course.view.DocumentPreviewActivity;
import com.cyradex.dsl.smartedu.util.Resource;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CourseTest extends AppTestCase {
    /**
     * Extra keys are the activity class name plus a suffix. The tests pass only if the screens
     * read and write the same strings.
     */
    private static final String COURSE_ID = CourseContentActivity.class.getName() + ".EXTRA_COURSE_ID";
    private static final String PREVIEW = DocumentPreviewActivity.class.getName() + ".EXTRA_DOCUMENT_PREVIEW";
    /**
     * Files saved by material clicks are looked for in this folder.
     */
    private final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(view, texts);
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(Activity activity, int id, int count) {
        // Waits until exactly count rows are laid out, so every caller fixes the size it expects.
        RecyclerView list = activity.findViewById(id);
        idleUntil(() -> list.getChildCount() == count);
        return list;
    }

    /** Signs in and opens the content of the course with the id. */
    private CourseContentActivity content(int courseId) throws Exception {
        // Signs in first, then starts the content screen directly with only the course id extra,
        // without going through the course list.
        signIn("tester");
        return launch(CourseContentActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CourseContentActivity.class).putExtra(COURSE_ID, courseId));
    }

    private CourseMaterialListActivity materials() throws Exception {
        CourseContentActivity content = content(11);
        // Course 11's first section is Sorting, so this opens the list of its three materials.
        rows(content, R.id.recycler_view_course_resource_folder, 2).getChildAt(0).performClick();
        return launch(CourseMaterialListActivity.class, shadowOf(content).getNextStartedActivity());
    }

    /** The row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Matches any text in the row's view tree, so a row is found by its content wherever a new
        // list has moved it. No match throws with the text as the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text);
    }

    private static byte[] portalFile(String id) throws Exception {
        try (FileReader reader = new FileReader("src/test/resources/portal-test-data.json")) {
            // Takes the first student's material_files entry for the id and base64-decodes it. The
            // result is the content a saved file must hold.
            String base64 = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("students").get(0)
                    .getAsJsonObject().getAsJsonObject("material_files").get(id).getAsString();
            return Base64.decode(base64, Base64.DEFAULT);
        }
    }

    @Test
    public void coursesShowCardsAndOpenTheContent() throws Exception {
        Intent intent = openFromHome(5);
        assertEquals(CoursesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, fragmentsAfterRecreate(CoursesActivity.class, intent));
        CoursesActivity courses = launch(CoursesActivity.class, intent);
        RecyclerView cards = rows(courses, R.id.recycler_view_course_list, 2);
        // Expected progress in list order: Algorithms at 62 and Networks at 0.
        int[] progress = {62, 0};
        String[] names = {"Algorithms", "Networks"};
        for (int i = 0; i < 2; i++) {
            View card = cards.getChildAt(i);
            ImageView image = card.findViewById(R.id.course_image);
            idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
            // The decoded image is cropped to the view; the error icon would keep its 48 px.
            assertEquals(image.getHeight(), ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
            assertEquals(progress[i], ((ProgressBar) card.findViewById(R.id.progress_horizontal_course_progress)).getProgress());
            assertEquals(names[i], ((TextView) card.findViewById(R.id.course_name)).getText().toString());
        }
        // The click goes to the card view inside the row, and the started intent must carry
        // Algorithms' id, 11.
        cards.getChildAt(0).findViewById(R.id.card_view_course).performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, opened.getIntExtra(COURSE_ID, 0));
    }

    @Test
    public void coursesFallBackToTheStoredListWhenThePortalFails() throws Exception {
        Intent intent = openFromHome(5);
        // The first screen loads from the portal and stores the courses.
        rows(launch(CoursesActivity.class, intent), R.id.recycler_view_course_list, 2);
        portal.stop();
        // After the portal stops, a new screen must still show both courses, which can then come
        // only from storage.
        RecyclerView cards = rows(launch(CoursesActivity.class, intent), R.id.recycler_view_course_list, 2);
        // Each card's first collected text is its course name.
        assertEquals(Arrays.asList("Algorithms", "Networks"), Arrays.asList(texts(cards.getChildAt(0)).get(0), texts(cards.getChildAt(1)).get(0)));
    }

    @Test
    public void contentShowsSectionsAndOpensTheirMaterials() throws Exception {
        // The US locale makes the duration print as 1,234.5 with a comma grouping thousands,
        // whatever the machine's locale.
        Locale.setDefault(Locale.US);
        CourseContentActivity content = content(11);
        RecyclerView sections = rows(content, R.id.recycler_view_course_resource_folder, 2);
        // Each section row shows its name, resource count and display time in minutes. A whole
        // value such as 45 prints with no decimals.
        assertEquals(Arrays.asList("Sorting", "Total Resource: 3", "1,234.5 Min"), texts(sections.getChildAt(0)));
        assertEquals(Arrays.asList("Graphs", "Total Resource: 0", "45 Min"), texts(sections.getChildAt(1)));

        sections.getChildAt(0).performClick();
        CourseMaterialListActivity list = launch(CourseMaterialListActivity.class, shadowOf(content).getNextStartedActivity());
        assertEquals("Sorting", text(list, R.id.lecture_content_title));
    }

    @Test
    public void rowsMovedByANewListReportTheItemTheyShow() throws Exception {
        // A course added above the cards moves them without a new bind.
        CoursesActivity courses = launch(CoursesActivity.class, openFromHome(5));
        RecyclerView cards = rows(courses, R.id.recycler_view_course_list, 2);
        CourseAdapter courseAdapter = (CourseAdapter) cards.getAdapter();
        List<Course> moreCourses = new ArrayList<>(courseAdapter.getCurrentList());
        // Inserting Databases at index 0 moves Algorithms from position 0 to 1. The click must
        // still report 11.
        moreCourses.add(0, new Course(13, "Databases", null, null, null, true));
        courseAdapter.submitList(moreCourses);
        rows(courses, R.id.recycler_view_course_list, 3);
        row(cards, "Algorithms").findViewById(R.id.card_view_course).performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        assertEquals(11, opened.getIntExtra(COURSE_ID, 0));

        // The content screen hands a new section list on with its own listener.
        CourseContentActivity content = launch(CourseContentActivity.class, opened);
        RecyclerView sections = rows(content, R.id.recycler_view_course_resource_folder, 2);
        ContentDetailAdapter sectionAdapter = (ContentDetailAdapter) sections.getAdapter();
        List<ContentSection> moreSections = new ArrayList<>(sectionAdapter.getCurrentList());
        moreSections.add(0, new ContentSection(new ArrayList<>(), 5.0, "Intro", 0));
        sectionAdapter.submitList(moreSections);
        // The listener is rebuilt over moreSections, so Graphs, moved from position 1 to 2 by the
        // inserted Intro, opens as Graphs.
        sectionAdapter.onItemClickListener = new CourseFolderClickListener(content, moreSections);
        rows(content, R.id.recycler_view_course_resource_folder, 3);
        row(sections, "Graphs").performClick();
        assertEquals("Graphs", launch(CourseMaterialListActivity.class, shadowOf(content).getNextStartedActivity())
                .<TextView>findViewById(R.id.lecture_content_title).getText().toString());

        // Sorting is now at position 1 and must still open its own three materials.
        row(sections, "Sorting").performClick();
        CourseMaterialListActivity list = launch(CourseMaterialListActivity.class, shadowOf(content).getNextStartedActivity());
        RecyclerView materials = rows(list, R.id.recycler_view_lecture_material, 3);
        ResourceFolderAdapter materialAdapter = (ResourceFolderAdapter) materials.getAdapter();
        List<CourseMaterial> moreMaterials = new ArrayList<>(materialAdapter.getCurrentList());
        // Welcome inserted first moves Sorting chart from position 2 to 3.
        moreMaterials.add(0, new CourseMaterial(null, 30, "video", "Welcome", null, "https://portal.example/video/30"));
        materialAdapter.submitList(moreMaterials);
        int[] clicked = {-1};
        // This listener only records the position, so nothing opens. It must receive 3.
        materialAdapter.onItemClickListener = position -> clicked[0] = position;
        rows(list, R.id.recycler_view_lecture_material, 4);
        row(materials, "Sorting chart").performClick();
        assertEquals(3, clicked[0]);
    }

    @Test
    public void contentErrorWithoutDataShowsNoResource() throws Exception {
        // Course 99 yields an error with no data, so the screen shows its message and hides the
        // list.
        CourseContentActivity content = content(99);
        TextView message = content.findViewById(R.id.course_content_error_message);
        idleUntil(() -> "No resource available".contentEquals(message.getText()));
        assertEquals(View.GONE, content.findViewById(R.id.recycler_view_course_resource_folder).getVisibility());
    }

    @Test
    public void materialsOpenLinksAndSaveFiles() throws Exception {
        Locale.setDefault(Locale.US);
        CourseMaterialListActivity list = materials();
        assertEquals("Sorting", text(list, R.id.lecture_content_title));
        assertEquals("Total Resource: 3", text(list, R.id.number_of_materials));
        // Display Time repeats the section's formatted duration with a label, still under the US
        // locale.
        assertEquals("Display Time: 1,234.5 Min", text(list, R.id.display_time));
        // Opening the material list requests READ_EXTERNAL_STORAGE, checked through Robolectric's
        // record of the last request.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(list).getLastRequestedPermission().requestedPermissions);
        RecyclerView materials = rows(list, R.id.recycler_view_lecture_material, 3);
        assertEquals(Arrays.asList("Lecture video", "video"), texts(materials.getChildAt(0)));
        assertEquals(Arrays.asList("Sorting notes", "document"), texts(materials.getChildAt(1)));
        assertEquals(Arrays.asList("Sorting chart", "image"), texts(materials.getChildAt(2)));

        // A video row opens its link with ACTION_VIEW and downloads nothing.
        materials.getChildAt(0).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://portal.example/video/31", view.getDataString());

        File pdf = new File(downloads, "Sorting notes.pdf");
        // A document is saved in Downloads as its name plus .pdf, then opened in the preview with
        // its absolute path as the extra. Its bytes must equal portal file 32.
        materials.getChildAt(1).performClick();
        idleUntil(pdf::exists);
        assertEquals(pdf.getAbsolutePath(), shadowOf(list).getNextStartedActivity().getStringExtra(PREVIEW));
        assertArrayEquals(portalFile("32"), Files.readAllBytes(pdf.toPath()));

        File png = new File(downloads, "Sorting chart.png");
        // An image is saved as its name plus .png, and only a toast with the saved path follows.
        materials.getChildAt(2).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("File is downloaded to " + png.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(portalFile("33"), Files.readAllBytes(png.toPath()));
    }

    @Test
    public void previewShowsTheSavedDocument() throws Exception {
        CourseMaterialListActivity list = materials();
        rows(list, R.id.recycler_view_lecture_material, 3).getChildAt(1).performClick();
        idleUntil(new File(downloads, "Sorting notes.pdf")::exists);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The preview loads the file named by the intent's extra, starting on page 0 with vertical
        // swiping.
        PDFView pdf = launch(DocumentPreviewActivity.class, intent).findViewById(R.id.pdfView);
        assertEquals(new File(intent.getStringExtra(PREVIEW)), pdf.getFile());
        assertEquals(0, pdf.getCurrentPage());
        assertTrue(pdf.isSwipeVertical());
    }

    @Test
    public void downloadNamesTheFileByTypeAndKeepsItInDownloads() throws Exception {
        List<CourseMaterial> own = Arrays.asList(
                new CourseMaterial(null, 1, null, "plain", null, null),
                new CourseMaterial(null, 2, "document", "../escape", null, null));
        ContentSection section = new ContentSection(own, 1.0, "Own", 2);
        // Launched with an empty intent, so the observers below use the section built here and a
        // new LoadingManager.
        CourseMaterialListActivity list = launch(CourseMaterialListActivity.class, new Intent());
        list.loadingManager = new LoadingManager(list, R.layout.loading_animation);
        // Clears intents started during launch, so the null check after the escaping name sees
        // only what the observer starts.
        shadowOf(list).clearNextStartedActivities();
        // The same successful response is fed to each observer in turn.
        Resource<CourseResource> file = Resource.success(new CourseResource("AAEC"));

        // A material without a type is saved as an image.
        new CourseMaterialDownloadObserver(section, 0, list).onChanged(file);
        assertArrayEquals(new byte[]{0, 1, 2}, Files.readAllBytes(new File(downloads, "plain.png").toPath()));

        // A name leaving the folder writes nothing and opens no preview.
        new CourseMaterialDownloadObserver(section, 1, list).onChanged(file);
        // escape.pdf is looked for one level above Downloads, where the name ../escape would
        // resolve.
        assertFalse(new File(downloads.getParentFile(), "escape.pdf").exists());
        assertNull(shadowOf(list).getNextStartedActivity());

        // A failed request hides the loader and says so.
        list.loadingManager.show();
        new CourseMaterialDownloadObserver(section, 0, list).onChanged(Resource.failed(null, "HTTP 404"));
        assertFalse(list.loadingManager.dialog.isShowing());
        assertEquals("File could not be downloaded. Please try again later.", ShadowToast.getTextOfLatestToast());
    }
}
