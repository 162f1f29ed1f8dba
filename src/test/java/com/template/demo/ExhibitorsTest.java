/*
 * Opens the exhibitor screen from the home grid over data packages copied under Constants.path,
 * and checks the A-to-Z list, search, grouped tabs, detail screen and favourites. openExhibitors
 * runs before each test: it copies the data, puts the detail screen in exhibitor mode, makes
 * AsyncTask work run to completion on its own thread, then opens the screen and idles so the
 * loaded list is in place. Rows are compared by the first text line of each row, and each
 * navigation goes through TestSupport.next, which fails unless the expected activity was started.
 */
package com.template.demo;

import static com.template.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alberix.CII.R;
import com.template.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsTest {
	/**
	 * The expected A-to-Z rows of the seven exhibitors in the copied data.
	 */
	private static final List<String> ALL = Arrays.asList("Agro Fresh", "Blue Ocean Logistics", "Indus Machines",
			"Infra Build", "Nordic Timber", "Solaris Energy", "Textile Hub");
	private ExhibitorsFilterActivity screen;

	@Before
	public void openExhibitors() throws Exception {
		placeDownloadedData();
		// Exhibitor mode makes the detail screen show hall and booth.
		Constants.showPositionEnable = true;
		// AsyncTask work runs on a thread of its own, as on a device; its results wait for idle().
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			Thread thread = new Thread(task);
			thread.start();
			try {
				thread.join();
			} catch (InterruptedException e) {
				// An interrupted join fails the test instead of going on with half-loaded data.
				throw new AssertionError(e);
			}
		});
		GridActivity home = home();
		tap(home, "Exhibitors");
		screen = next(home, ExhibitorsFilterActivity.class);
		idle();
	}

	private ListView azList() {
		return (ListView) screen.findViewById(R.id.listview);
	}

	private void search(String text) {
		((EditText) screen.findViewById(R.id.search)).setText(text);
	}

	/**
	 * Clicks a tab, idles so its list is built, then takes the last child of content_lauout, which
	 * is the list that tab just added.
	 */
	private ListView tab(int id) {
		screen.findViewById(id).performClick();
		idle();
		return list(screen, R.id.content_lauout);
	}

	private SpeakerDetailActivity openDetail(Activity from, ListView list, int position) {
		tap(list, position);
		return next(from, SpeakerDetailActivity.class);
	}

	@Test
	public void listsTheExhibitorsAToZWithCountryHallAndBooth() {
		assertEquals(ALL, rows(azList()));
		// Row 2 shows name, country, and hall and booth together on one line, separated by three
		// spaces.
		assertEquals(Arrays.asList("Indus Machines", "India", "Hall No. : 1   Booth No. : A12"),
				texts(azList().getAdapter().getView(2, null, azList())));
	}

	@Test
	public void searchKeepsTheCompaniesStartingWithTheTextAndClearingBringsAllBack() {
		// Search keeps names that start with the text; "in" leaves two of the seven, and the
		// detail opened from row 1 belongs to the filtered list, not the full one.
		search("in");
		assertEquals(Arrays.asList("Indus Machines", "Infra Build"), rows(azList()));
		assertEquals("Infra Build", texts(openDetail(screen, azList(), 1)).get(1));
		search("");
		assertEquals(ALL, rows(azList()));
		// back from a grouped tab (five names), the search scans all the exhibitors again, in any case
		tab(R.id.second);
		screen.findViewById(R.id.first).performClick();
		// "TEX" in capitals still matches, so matching ignores case, and it scans all exhibitors
		// even after a grouped tab was shown.
		search("TEX");
		assertEquals(Arrays.asList("Textile Hub"), rows(azList()));
	}

	@Test
	public void eachTabListsSortedGroupsThatSearchFiltersAndATapListsTheGroupsExhibitors() {
		// The hall tab lists "......Not Define" first, then the hall numbers in order.
		assertEquals(Arrays.asList("......Not Define", "1", "2", "3", "4"), rows(tab(R.id.third)));
		ListView products = tab(R.id.fourth);
		assertEquals(Arrays.asList("......Not Define", "Construction", "Energy", "Food processing", "Logistics",
				"Machine tools"), rows(products));
		// Row 1 is the first real group; its screen takes the group name as title and lists only
		// that group's exhibitors.
		tap(products, 1);
		ExhibitorGroupActivity group = next(screen, ExhibitorGroupActivity.class);
		assertEquals("Construction", ((TextView) group.findViewById(R.id.titleText)).getText().toString());
		assertEquals(Arrays.asList("Infra Build", "Nordic Timber"), rows(list(group, R.id.linearLayout)));

		ListView countries = tab(R.id.second);
		assertEquals(Arrays.asList("......Not Define", "Germany", "India", "Singapore", "Sweden"), rows(countries));
		// Search filters the group names too, and the tap at row 0 then picks the first filtered
		// group.
		search("s");
		assertEquals(Arrays.asList("Singapore", "Sweden"), rows(countries));
		tap(countries, 0);
		group = next(screen, ExhibitorGroupActivity.class);
		assertEquals("Singapore", ((TextView) group.findViewById(R.id.titleText)).getText().toString());
		assertEquals(Arrays.asList("Blue Ocean Logistics"), rows(list(group, R.id.linearLayout)));
	}

	@Test
	public void aTapShowsTheExhibitorsDetailWithItsPictureOrTheDefault() {
		SpeakerDetailActivity detail = openDetail(screen, azList(), 2);
		// Unlike the list row, the detail screen puts hall and booth on two lines, followed by the
		// description.
		assertEquals(Arrays.asList("Exhibitor Detail", "Indus Machines", "India", "Hall No. : 1\nBooth No. : A12",
				"Lathes and milling machines for small workshops."), texts(detail).subList(0, 5));
		assertEquals("images/indus.png", picture(detail));
		// no picture of its own: the default, not the one shown before
		assertEquals(R.drawable.defaultman, picture(openDetail(screen, azList(), 3)));
		// no hall or booth
		detail = openDetail(screen, azList(), 6);
		// Empty hall and booth values still show both labels with nothing after them.
		assertEquals(Arrays.asList("Textile Hub", "India", "Hall No. : \nBooth No. : "), texts(detail).subList(1, 4));
	}

	@Test
	public void aGroupsRowOpensTheDetailAsTheAToZListDoes() {
		// Row 2 of the country tab is India, after "......Not Define" and Germany.
		tap(tab(R.id.second), 2);
		ExhibitorGroupActivity group = next(screen, ExhibitorGroupActivity.class);
		ListView india = list(group, R.id.linearLayout);
		assertEquals(Arrays.asList("Agro Fresh", "Indus Machines", "Textile Hub"), rows(india));
		SpeakerDetailActivity detail = openDetail(group, india, 0);
		assertEquals(Arrays.asList("Agro Fresh", "India", "Hall No. : 3\nBooth No. : C20"),
				texts(detail).subList(1, 4));
		assertEquals("images/agro.png", picture(detail));
		assertEquals(R.drawable.defaultman, picture(openDetail(group, india, 2)));
	}

	@Test
	public void addedExhibitorsShowUnderExhibitorsInTheFavourites() {
		// Each add shows a toast; the favourites list then opens with an "Exhibitors" header row,
		// followed by the added exhibitors formatted like A-to-Z rows.
		click(openDetail(screen, azList(), 2), "Add to Favourites");
		assertEquals("Successfully Added", ShadowToast.getTextOfLatestToast());
		click(openDetail(screen, azList(), 6), "Add to Favourites");
		GridActivity home = home();
		tapMenu(home, "Favourites");
		ListView favourites = next(home, GroupListActivity.class).getListView();
		assertEquals(Arrays.asList("Exhibitors", "Indus Machines", "Textile Hub"), rows(favourites));
		assertEquals(Arrays.asList("Indus Machines", "India", "Hall No. : 1   Booth No. : A12"),
				texts(favourites.getAdapter().getView(1, null, favourites)));
	}

	@Test
	public void theFavouritesAreEmptyWithNoFavourites() {
		GridActivity home = home();
		tapMenu(home, "Favourites");
		// With nothing added there is no header row either, so the list has zero rows.
		assertEquals(0, next(home, GroupListActivity.class).getListView().getAdapter().getCount());
	}
}
