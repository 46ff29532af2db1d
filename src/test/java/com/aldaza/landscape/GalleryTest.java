/*
 * Robolectric tests that walk the gallery screens as a user would, from the launcher through the
 * intents each screen starts. They run against a local HTTP server started before each test and
 * stopped after it. Comments are posted through CommentsServiceImpl before screens open, so the
 * rows and viewers show them. The tests cover row text and counts, pictures arriving off the main
 * thread, the viewer's grid labels, previous and next navigation, empty lists once the server is
 * gone, and posting a comment from the dialog.
 */
package com.aldaza.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.doamin.Comments;
import com.aldaza.service.CommentsServiceImpl;
import com.aldaza.service.WorkItemServiceImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.LandscapeServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/**
	 * A new server per test starts with no stored comments, so no test sees another's comments.
	 */
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = LandscapeServer.start();
		// The server listens on a free port, so the base URL is built from the port actually bound
		// and ends in /Landscape/ to match the server's context.
		content.server = "http://127.0.0.1:" + server.getAddress().getPort() + "/Landscape/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Posts straight to the server before any screen loads, so lists opened afterwards include
	 * this comment.
	 */
	private static void comment(int workitemid, String contents) {
		Comments comment = new Comments();
		comment.setWorkitemid(workitemid);
		comment.setContents(contents);
		new CommentsServiceImpl().add(comment);
	}

	/**
	 * The click passes the online check because Robolectric's default network counts as connected.
	 * The main screen then asks for WorkListUI, which is built from that intent.
	 */
	private static WorkListUI gallery() throws Exception {
		MainUI main = (MainUI) Screens.launch();
		main.findViewById(R.id.gallerybutton).performClick();
		return Screens.next(main, WorkListUI.class);
	}

	/** The viewer of the work at that row of the gallery. */
	private static WorkViewUI view(int row) throws Exception {
		// Rows count from 0, and row 0 holds work 1, since its next step shows work 2's comments.
		WorkListUI list = gallery();
		Screens.click((ListView) list.findViewById(R.id.listView1), row);
		return Screens.next(list, WorkViewUI.class);
	}

	private static String text(android.view.View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The comment list's contents, one a line. */
	private static String comments(WorkViewUI viewer) {
		ListAdapter adapter = ((ListView) viewer.findViewById(R.id.listView1)).getAdapter();
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Reads each item as a map and joins its content entries with newlines, so comments A
			// and B give "A\nB\n" and an empty list gives "".
			all.append(((Map<?, ?>) adapter.getItem(i)).get("content")).append('\n');
		}
		return all.toString();
	}

	@Test
	public void listShowsARowPerWork() throws Exception {
		// Work 2 sits at row 1, so that row shows this text as its last comment with a count of 1,
		// while row 0 shows 0.
		comment(2, "很美");
		ListView rows = (ListView) gallery().findViewById(R.id.listView1);
		assertEquals(3, rows.getAdapter().getCount());
		android.view.View second = rows.getAdapter().getView(1, null, rows);
		assertEquals("很美", text(second, R.id.worklistcon));
		assertEquals("评论数：1", text(second, R.id.worklistnum));
		assertEquals("评论数：0", text(rows.getAdapter().getView(0, null, rows), R.id.worklistnum));
		// The row's picture is loaded on another thread, so the test polls until a 40-pixel-wide
		// bitmap is shown.
		Screens.awaitPicture((ImageView) second.findViewById(R.id.worklistimage), 40);
	}

	@Test
	public void listAndCommentsAreEmptyWhenTheServerFails() throws Exception {
		WorkListUI list = gallery();
		// Stopping after the list has loaded leaves row 0 clickable, while every later request
		// fails.
		server.stop(0);
		Screens.click((ListView) list.findViewById(R.id.listView1), 0);
		WorkViewUI viewer = Screens.next(list, WorkViewUI.class);
		// A failed comment query leaves the viewer with an empty list instead of crashing the
		// screen.
		assertEquals(0, ((ListView) viewer.findViewById(R.id.listView1)).getAdapter().getCount());
		assertEquals(0, ((ListView) gallery().findViewById(R.id.listView1)).getAdapter().getCount());
		// The service returns an empty list on failure rather than throwing or returning null.
		assertTrue(new WorkItemServiceImpl().listall().isEmpty());
	}

	@Test
	public void rowOpensTheWorkWithItsComments() throws Exception {
		comment(1, "山色");
		WorkViewUI viewer = view(0);
		// The full picture is checked by its width of 80, against 40 for the row picture.
		Screens.awaitPicture((ImageView) viewer.findViewById(R.id.imageView1), 80);

		GridView grid = (GridView) viewer.findViewById(R.id.gridview);
		// The grid has three cells: previous at 0, comment at 1 and next at 2. Later clicks use
		// these positions.
		assertEquals("上一副", text(grid.getAdapter().getView(0, null, grid), R.id.itemText));
		assertEquals("我要评论", text(grid.getAdapter().getView(1, null, grid), R.id.itemText));
		assertEquals("下一副", text(grid.getAdapter().getView(2, null, grid), R.id.itemText));

		ListView list = (ListView) viewer.findViewById(R.id.listView1);
		android.view.View row = list.getAdapter().getView(0, null, list);
		assertEquals("山色", text(row, R.id.workcontent));
		// The server stamps pubtime as yyyy-MM-dd HH:mm:ss, and the row shows it unchanged.
		assertTrue(text(row, R.id.worktimeid).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void previousAndNextStepThroughTheWorks() throws Exception {
		comment(1, "第一幅");
		comment(2, "第二幅");
		WorkViewUI first = view(0);
		// Clicking next finishes this viewer and starts a new one for the following work, which
		// shows only that work's comment.
		Screens.click((GridView) first.findViewById(R.id.gridview), 2);
		assertTrue(first.isFinishing());
		WorkViewUI second = Screens.next(first, WorkViewUI.class);
		assertEquals("第二幅\n", comments(second));

		Screens.click((GridView) second.findViewById(R.id.gridview), 0);
		assertEquals("第一幅\n", comments(Screens.next(second, WorkViewUI.class)));

		// The last row has no following work, so the next viewer finds nothing. It shows the
		// not-found toast and sets no grid adapter.
		WorkViewUI last = view(2);
		Screens.click((GridView) last.findViewById(R.id.gridview), 2);
		WorkViewUI none = Screens.next(last, WorkViewUI.class);
		assertEquals("作品不存在", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) none.findViewById(R.id.gridview)).getAdapter());
	}

	@Test
	public void commentIsPostedWhenLongEnough() throws Exception {
		WorkViewUI viewer = view(0);
		GridView grid = (GridView) viewer.findViewById(R.id.gridview);

		// Position 1 opens the comment dialog. Text of two characters padded with spaces is
		// refused with a toast: no new screen starts and nothing is stored for work 1.
		Screens.click(grid, 1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("  好看 ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted to the main thread before the toast and started activity
		// are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请填写评论内容！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(viewer).getNextStartedActivity());
		assertTrue(new CommentsServiceImpl().findbypid(1).isEmpty());

		// This reuses the first dialog reference, so it relies on the second click showing the
		// same dialog. The accepted text is stored without its outer spaces, and a fresh viewer
		// opens to show it.
		Screens.click(grid, 1);
		((EditText) dialog.findViewById(R.id.editText1)).setText(" 好看的山 ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("添加评论成功", ShadowToast.getTextOfLatestToast());
		assertEquals("好看的山\n", comments(Screens.next(viewer, WorkViewUI.class)));
	}
}
