/*
 * Drives TelevideoRaiActivity as a user would, with clicks, the Enter key, menu items, touch
 * gestures, injected speech results and answers from the list activities it starts, all against
 * the local teletext server. Every test starts from a fresh launch on page 100 of the national
 * region. Each action ends with Launch.waitForPage, so the assertions see the finished download. A
 * shown page is recognised by a bitmap background with empty text, and a failure by text with no
 * background.
 */
package com.aldelix.televideorai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** One test a job of the app, each started as a user would, against the teletext stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TelevideoRaiActivityTest {

	private static final String NOT_ON_AIR = "La pagina non è in onda.";
	private static final String OFFLINE = "Connessione Internet non presente.";

	private ActivityController<TelevideoRaiActivity> controller;
	private TelevideoRaiActivity activity;
	private TextView page;
	private EditText field;

	@Before
	public void start() throws Exception {
		use(Launch.launch());
	}

	/**
	 * Rebinds every field to a newly started or recreated activity, because the old views belong
	 * to the instance that is gone.
	 */
	private void use(ActivityController<TelevideoRaiActivity> started) {
		controller = started;
		activity = started.get();
		page = activity.findViewById(R.id.img);
		field = activity.findViewById(R.id.editTextPageNumber);
	}

	/**
	 * If the click starts no download, the wait dialog is not showing and the wait returns at
	 * once.
	 */
	private void click(int id) throws Exception {
		activity.findViewById(id).performClick();
		Launch.waitForPage(activity);
	}

	private void menu(int id) throws Exception {
		shadowOf(activity).clickMenuItem(id);
		Launch.waitForPage(activity);
	}

	private void goTo(String number) throws Exception {
		field.setText(number);
		click(R.id.buttonGo);
	}

	/** Hands back the Activity that the app started for a result with its answer. */
	private Intent answer(Activity started, int index) throws Exception {
		ListView list = ((android.app.ListActivity) started).getListView();
		View row = list.getAdapter().getView(index, null, list);
		// Fires the list's item click listener with this row, position and id, as a tap would. The
		// activity must then have finished with RESULT_OK, and its result intent is what the
		// caller passes to receiveResult.
		list.performItemClick(row, index, index);
		ShadowActivity shadow = shadowOf(started);
		assertTrue(started.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		return shadow.getResultIntent();
	}

	/**
	 * Opens speech input from the menu and checks that a recognizer request was started. It then
	 * answers that request with one recognised phrase in EXTRA_RESULTS, since no real recognizer
	 * exists on this device.
	 */
	private void speak(String words) throws Exception {
		shadowOf(activity).clickMenuItem(R.id.speech);
		Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
		shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
				.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
		Launch.waitForPage(activity);
	}

	/**
	 * Sends a horizontal drag at y = 200 as a DOWN, a MOVE every 10 ms and an UP, so the speed is
	 * roughly the distance over the duration. Moving 260 px in 100 ms is a swipe; the same
	 * distance in 2000 ms is about 130 px/s, below the 200 px/s minimum.
	 */
	private void swipe(float fromX, float toX, long duration) throws Exception {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		for (long at = 10; at < duration; at += 10) {
			// Linear interpolation: from 300 to 40 over 100 ms, the point at 50 ms is x = 170.
			float x = fromX + (toX - fromX) * at / duration;
			activity.dispatchTouchEvent(MotionEvent.obtain(t, t + at, MotionEvent.ACTION_MOVE, x, 200, 0));
		}
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + duration, MotionEvent.ACTION_UP, toX, 200, 0));
		Launch.waitForPage(activity);
	}

	private void assertPage(String title) {
		assertEquals(title, activity.getTitle().toString());
		assertTrue(page.getBackground() instanceof BitmapDrawable);
		assertEquals("", page.getText().toString());
	}

	private void assertMessage(String message) {
		assertEquals(message, page.getText().toString());
		assertNull(page.getBackground());
	}

	/**
	 * Null makes the shadow report no active network, which the app shows as the offline message.
	 */
	private void setOnline(NetworkInfo network) {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
	}

	@Test
	public void startShowsTheHomePageAndTheBanner() {
		assertPage("Nazionale pag. 100 - 1");
		assertEquals("100", field.getText().toString());
		View banner = activity.findViewById(R.id.adView);
		assertTrue(banner instanceof AdView && banner.getParent() instanceof LinearLayout);
		// no speech recognizer is installed on this device
		assertEquals("Voice recognizer not present", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void typedPageLoadsWithGoOrEnterAtItsFirstSubPage() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		goTo("101");
		assertPage("Nazionale pag. 101 - 1");
		click(R.id.buttonSubPageUp);
		enter("101");
		assertPage("Nazionale pag. 101 - 1");
		// an empty field loads nothing, by button or by key
		goTo("");
		enter("");
		assertPage("Nazionale pag. 101 - 1");
	}

	private void enter(String number) throws Exception {
		field.setText(number);
		// The field gets focus first so the key event is delivered to it; both the DOWN and the UP
		// are sent, as in a real key press.
		field.requestFocus();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		Launch.waitForPage(activity);
	}

	@Test
	public void buttonsSwipesAndVoiceStepThroughPages() throws Exception {
		click(R.id.buttonPageUp);
		assertPage("Nazionale pag. 101 - 1");
		assertEquals("101", field.getText().toString());
		click(R.id.buttonPageDown);
		assertPage("Nazionale pag. 100 - 1");

		// A right-to-left swipe goes forward one page and a left-to-right swipe goes back, each
		// with its own toast.
		swipe(300, 40, 100);
		assertPage("Nazionale pag. 101 - 1");
		assertEquals("Pagina successiva", ShadowToast.getTextOfLatestToast());
		swipe(40, 300, 100);
		assertPage("Nazionale pag. 100 - 1");
		assertEquals("Pagina precedente", ShadowToast.getTextOfLatestToast());
		// a short movement and a slow one are no swipe
		swipe(200, 150, 100);
		swipe(300, 40, 2000);
		assertPage("Nazionale pag. 100 - 1");

		speak("prossima pagina");
		assertPage("Nazionale pag. 101 - 1");
		speak("pagina precedente");
		assertPage("Nazionale pag. 100 - 1");
	}

	@Test
	public void subPagesStepAndFallBack() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		assertPage("Nazionale pag. 101 - 2");
		// Up then Down cancel out and leave the view on sub-page 2.
		click(R.id.buttonSubPageUp);
		click(R.id.buttonSubPageDown);
		assertPage("Nazionale pag. 101 - 2");
		click(R.id.buttonSubPageUp);
		// page 101 has three sub-pages: past the last one comes sub-page 1 again
		click(R.id.buttonSubPageUp);
		assertPage("Nazionale pag. 101 - 1");
		// before sub-page 1 there is none: the current image stays and the title shows 1
		Drawable shown = page.getBackground();
		// The title is read before waiting, so it must already change when the click is handled,
		// not only when the download ends.
		activity.findViewById(R.id.buttonSubPageDown).performClick();
		assertEquals("Nazionale pag. 101 - 1", activity.getTitle().toString());
		Launch.waitForPage(activity);
		assertSame(shown, page.getBackground());
		assertPage("Nazionale pag. 101 - 1");
		// Stepping up from here reaches 2, so the sub-page counter stayed at 1 and did not drop to
		// 0.
		click(R.id.buttonSubPageUp);
		assertPage("Nazionale pag. 101 - 2");
	}

	@Test
	public void homeButtonGoesBackToTheHomePage() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		click(R.id.buttonHome);
		assertPage("Nazionale pag. 100 - 1");
		assertEquals("100", field.getText().toString());
	}

	@Test
	public void setHomeIsWhereTheNextStartOpens() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		menu(R.id.imposta_home);
		// Only the page number 101 is checked in the preferences, yet the relaunch must also open
		// sub-page 2. Calling Launch.launch again is harmless, because the server starts only once
		// per JVM.
		assertEquals(101, activity.getSharedPreferences(TelevideoRaiActivity.PREFS_HOME, 0).getInt("numPage", 0));
		controller.pause().stop().destroy();
		use(Launch.launch());
		assertPage("Nazionale pag. 101 - 2");
		assertEquals("101", field.getText().toString());
	}

	@Test
	public void longPressBookmarksPageSubPageAndRegion() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		assertTrue(page.performLongClick());
		// A bookmark is stored as page, sub-page and region joined by underscores: page 101,
		// sub-page 2 in Nazionale gives 101_2_Nazionale.
		assertEquals(Arrays.asList("101_2_Nazionale"), new BookmarksOpenHelper(activity).listSelectAll());
	}

	@Test
	public void bookmarksListSortedOpensAndDeletes() throws Exception {
		menu(R.id.preferiti);
		// With no bookmarks, the menu shows a dialog titled Tip and starts no list.
		assertEquals("Tip", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		BookmarksOpenHelper bookmarks = new BookmarksOpenHelper(activity);
		// Duplicates are stored: three inserts give three rows, and the list is sorted so that 101
		// comes before 402.
		bookmarks.insert("402_2_Abruzzo");
		bookmarks.insert("101_2_Nazionale");
		bookmarks.insert("101_2_Nazionale");
		menu(R.id.preferiti);
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		Preferiti list = Robolectric.buildActivity(Preferiti.class, request).setup().get();
		assertEquals(3, list.getListAdapter().getCount());
		assertEquals("101_2_Nazionale", list.getListAdapter().getItem(0));

		// a long press removes every copy of that bookmark
		ListView rows = list.getListView();
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(0, null, rows), 0, 0);
		assertEquals(Arrays.asList("402_2_Abruzzo"), bookmarks.listSelectAll());
		assertEquals(1, list.getListAdapter().getCount());

		// Row 0 is now the Abruzzo bookmark, so answering with it must load that region, page and
		// sub-page and put 402 in the field.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer(list, 0));
		Launch.waitForPage(activity);
		assertPage("Abruzzo pag. 402 - 2");
		assertEquals("402", field.getText().toString());
	}

	@Test
	public void everyRegionOfTheListLoadsItsPage100() throws Exception {
		// For four labels in regions_array, the region name in the title differs from the label,
		// and the map gives the expected name; every other label is expected unchanged.
		Map<String, String> renamed = Map.of("Alto Adige", "Altoadige", "Emilia Romagna", "Emilia",
				"Friuli Venezia Giulia", "Friuli", "Valle d'Aosta", "Aosta");
		String[] labels = activity.getResources().getStringArray(R.array.regions_array);
		assertEquals(22, labels.length);
		// Starting on page 101, sub-page 2 shows that choosing a region resets to page 100,
		// sub-page 1.
		goTo("101");
		click(R.id.buttonSubPageUp);
		for (int i = 0; i < labels.length; i++) {
			// The region list is reopened through the menu on every pass, because each answer
			// finishes it.
			menu(R.id.tipo_televideo);
			Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
			Regions regions = Robolectric.buildActivity(Regions.class, request).setup().get();
			shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer(regions, i));
			Launch.waitForPage(activity);
			assertPage(renamed.getOrDefault(labels[i], labels[i]) + " pag. 100 - 1");
			assertEquals("100", field.getText().toString());
		}
	}

	@Test
	public void reloadShowsThePageOnceTheNetworkIsBack() throws Exception {
		// The current network is saved before it is cleared, so the second reload can restore it
		// and must then show the page again.
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		setOnline(null);
		menu(R.id.aggiorna);
		assertMessage(OFFLINE);
		setOnline(network);
		menu(R.id.aggiorna);
		assertPage("Nazionale pag. 100 - 1");
	}

	@Test
	public void pageNotOnAirSaysSo() throws Exception {
		// The local server does not serve page 103, so the text carries the not-on-air message
		// while the title still names the requested page.
		goTo("103");
		assertMessage(NOT_ON_AIR);
		assertEquals("Nazionale pag. 103 - 1", activity.getTitle().toString());
	}

	@Test
	public void voiceCommandsFromDoubleTapOrMenu() throws Exception {
		// Two taps 100 ms apart at the same point form a double tap, which must start a speech
		// recognizer request.
		long t = SystemClock.uptimeMillis();
		for (long at : new long[] {t, t + 100}) {
			activity.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 150, 200, 0));
			activity.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 150, 200, 0));
		}
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

		// "vai a N" loads page N, "Serie A" loads page 202 and a region name switches to that
		// region's page 100. Page 999 and a word instead of a number give the unrecognised-page
		// toast. Any other phrase gives the unknown-command toast and leaves the page as it was.
		speak("vai a 229");
		assertPage("Nazionale pag. 229 - 1");
		speak("Serie A");
		assertPage("Nazionale pag. 202 - 1");
		speak("vai a 999");
		assertEquals("Opps, pagina non riconosciuta!", ShadowToast.getTextOfLatestToast());
		speak("vai a casa");
		assertEquals("Opps, pagina non riconosciuta!", ShadowToast.getTextOfLatestToast());
		speak("Valle d'Aosta");
		assertPage("Aosta pag. 100 - 1");
		speak("accendi la luce");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Opps, comando vocale non riconosciuto!"));
		assertPage("Aosta pag. 100 - 1");
	}

	@Test
	public void voiceHelpOpensFromMenuAndSpokenCommand() throws Exception {
		menu(R.id.helpspeech);
		Intent help = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpSpeechActivity.class.getName(), help.getComponent().getClassName());
		speak("aiuto");
		assertEquals(HelpSpeechActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The help screen is built from the intent the menu sent; the first child of its content's
		// first child is the text that lists the commands.
		HelpSpeechActivity screen = Robolectric.buildActivity(HelpSpeechActivity.class, help).setup().get();
		assertEquals("Comandi vocali", screen.getTitle().toString());
		ViewGroup content = screen.findViewById(android.R.id.content);
		TextView list = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(list.getText().toString().contains("vai a 101"));
	}

	@Test
	public void shareWritesTheImageAndOffersIt() throws Exception {
		menu(R.id.share);
		// The shared image is written as image.PNG in external storage and must begin with the
		// four-byte PNG signature. The chooser must wrap an ACTION_SEND of type image/png that
		// carries that file's Uri.
		File file = new File(Environment.getExternalStorageDirectory(), "image.PNG");
		byte[] signature = new byte[4];
		try (FileInputStream in = new FileInputStream(file)) {
			assertEquals(4, in.read(signature));
		}
		assertEquals("\u0089PNG", new String(signature, "ISO-8859-1"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// a page not on air leaves no image to share
		goTo("103");
		menu(R.id.share);
		assertEquals("Errore in fase di condivisione immagine", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rotationKeepsThePageAndRebuildsTheBanner() throws Exception {
		goTo("101");
		click(R.id.buttonSubPageUp);
		View banner = activity.findViewById(R.id.adView);
		ViewGroup parent = (ViewGroup) banner.getParent();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The change is delivered to this same activity, whose views are read again afterwards, so
		// the banner must be a new AdView inside the old parent.
		controller.configurationChange(landscape);
		View rebuilt = activity.findViewById(R.id.adView);
		assertTrue(rebuilt instanceof AdView);
		assertNotSame(banner, rebuilt);
		assertSame(parent, rebuilt.getParent());

		// recreate builds a new instance, so the fields are rebound, and the page must come back
		// as 101, sub-page 2.
		use(controller.recreate());
		Launch.waitForPage(activity);
		assertPage("Nazionale pag. 101 - 2");
		assertEquals("101", field.getText().toString());
	}
}
