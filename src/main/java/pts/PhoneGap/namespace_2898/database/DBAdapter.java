/*
 * Stores cached text in one SQLite table, "cache", whose rows have an autoincrement integer id and
 * a non-null content column. The constructor only builds the helper; open() must run before
 * insert, delete, select or update, because they all use the db field, which stays null until
 * then. Rows are addressed by numeric id, and the ROW_ constants are the ids used as cache keys.
 * close() releases both the opened database and the helper.
 */
package pts.PhoneGap.namespace_2898.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.ref.WeakReference;

public class DBAdapter {
    public static final String KEY_ID = "id";
    public static final String KEY_CONTENT = "content";
    
    private WeakReference<Context> wr;
    
    /**
     * insert never sets the id, so these keys only match rows whose autoincrement ids happen to
     * equal them.
     */
    public static final int ROW_HOME= 1; //首页缓存
    public static final int ROW_NEWS= 2; //资讯缓存
    public static final int ROW_PDC= 3; //商品缓存
    public static final int ROW_SHOP= 4; //商铺缓存
    public static final int ROW_QG= 5; //求购询价缓存
    
    private static final String TAG = "DBAdapter";
    private static final String DATABASE_NAME = "db_value";
    private static final String TABLE_NAME_CACHE = "cache";
    private static final int DATABASE_VERSION = 1;

    private static final String CREATE_TABLE_CACHE =
        "create table cache (id integer primary key autoincrement, "
        + "content text not null);";
    
    private static class MyDataBaseHelper extends SQLiteOpenHelper{
    	MyDataBaseHelper(Context context){
    		super(context,DATABASE_NAME,null,DATABASE_VERSION);
    	}

    	@Override
    	public void onCreate(SQLiteDatabase db) {
    		db.execSQL(CREATE_TABLE_CACHE);
    	}

    	@Override
    	public void onUpgrade(SQLiteDatabase db, int oldVersion,
    			int newVersion) {
    		db.execSQL("DROP TABLE IF EXISTS titles");
    		onCreate(db);
    	}    	
    }  
    
    private MyDataBaseHelper dbHelper;
    private SQLiteDatabase db;
    
    public DBAdapter(Context context){
    	this.wr=new WeakReference<Context>(context);
    	// The context is read back from the weak reference at once and handed to the helper.
    	this.dbHelper = new MyDataBaseHelper(this.wr.get());
    }
    
    /**
     * 打开对象， 如果创建或打开失败，则抛出异常
     * @return 当前对象
     * @throws SQLException
     */
    public DBAdapter open() throws SQLException {
        // Creates the database and runs onCreate on first use; failure surfaces as an SQLException
        // from here.
        db = dbHelper.getWritableDatabase();
        return this;
    }
    
    /**
     * 关闭对象
     */
    public void close() {
        // The null check lets close() run even when open() was never called.
        if(db != null){
        	db.close();
        }
        dbHelper.close();
    }
    
    /**
     * 插入一条记录
     * @param info
     * @return 创建行的行ID，如果插入错误则为-1
     */
    public long insert(String info) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_CONTENT, info);
        // Because content is declared not null, passing a null info makes the insert fail and
        // return -1.
        return db.insert(TABLE_NAME_CACHE, null, initialValues);
    }

    /**
     * 删除一条记录
     * @param rowId
     * @return 如果删除成功返回true, 否则返回false
     */
    public boolean delete(long rowId) {
        // The id is concatenated into the where clause, so delete(3) matches "id=3"; the result is
        // false when no row has that id.
        return db.delete(TABLE_NAME_CACHE, KEY_ID + "=" + rowId, null) > 0;
    }

    
    /**
     * Runs a distinct query for only the content column, so select(ROW_HOME) filters on "id=1";
     * the cursor is empty when no row matches, and the caller owns it and must close it.
     */
    public Cursor select(long cacheid){
    	return db.query(true, TABLE_NAME_CACHE, new String[] {KEY_CONTENT
                   },KEY_ID + "=" + cacheid, null,
                   null, null, null, null);
    }
    
    /**
     * 更改一条记录
     * @param info
     * @param rowId
     * @return 如果更改成功返回true, 否则返回false
     */
    public boolean update(String info, long rowId) {
        ContentValues args = new ContentValues();
        args.put(KEY_CONTENT, info);
        // This never creates a row, so a false result for a missing id means the content was not
        // stored and insert is still needed.
        return db.update(TABLE_NAME_CACHE, args, KEY_ID + "=" + rowId, null) > 0;
    }
}
