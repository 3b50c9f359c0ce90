/*
 * Checks three pieces without the UI: the DBAdapter cache table, share URLs and the parsing of
 * login answers.
 */
package pts.PhoneGap.namespace_2898;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pts.PhoneGap.namespace_2898.control.ParseData;
import pts.PhoneGap.namespace_2898.data.InterfaceValues;
import pts.PhoneGap.namespace_2898.database.DBAdapter;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

	/**
	 * Returns the first column of the row with that id, or null when there is none, and closes the
	 * cursor either way.
	 */
	private String select(DBAdapter db, long id) {
		Cursor cursor = db.select(id);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	@Test
	public void cacheTableKeepsTextByRowId() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		long id = db.insert("home");
		assertEquals("home", select(db, id));
		assertTrue(db.update("news", id));
		assertEquals("news", select(db, id));
		// Updating an id with no row gives false, inserting null gives -1, and a second delete of
		// the same row gives false.
		assertFalse(db.update("x", id + 1));
		assertEquals(-1, db.insert(null));
		assertTrue(db.delete(id));
		assertFalse(db.delete(id));
		assertNull(select(db, id));
		db.close();
	}

	@Test
	public void shareUrlPutsAppIdAfterTheKey() {
		// Set directly, as no MainActivity runs here to fill it from resources; APPID "7" and id
		// "42" give "&aid=7&id=42".
		InterfaceValues.APPID = "7";
		assertEquals("http://share.example/wap.php?r=wap/prodetail&aid=7&id=42",
				InterfaceValues.createShareURL(InterfaceValues.SHARE_PRODUCT, "42"));
	}

	@Test
	public void unreadableAnswerParsesToNull() {
		assertNull(ParseData.parseLoginResult("<html>error</html>"));
		// JSON without returns parses to null, just like HTML.
		assertNull(ParseData.parseLoginResult("{\"message\":\"no returns\"}"));
		assertEquals("ok", ParseData.parseLoginResult("{\"returns\":\"ok\"}").getReturns());
	}
}
