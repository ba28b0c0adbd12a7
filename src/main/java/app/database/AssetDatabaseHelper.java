/*
 * Puts a prebuilt SQLite file from the app's assets into the app's databases directory and opens
 * it directly by path. checkAndCopyDatabase deletes the on-disk file when the version stored in
 * PrefsStore differs from VERSION. It then copies the asset if no file is present and records
 * VERSION. openDatabase opens that path into the shared database field, and close releases both
 * that handle and the helper's own.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.learn.PrefsStore;

// 数据库助手，将assets目录下的数据库文件拷贝到应用私有目录
public class AssetDatabaseHelper extends SQLiteOpenHelper {

    private final String databasePath;
    private final Context context;
    protected SQLiteDatabase database;
    private final PrefsStore settings;
    /**
     * Raising this makes the next checkAndCopyDatabase replace an existing file, because it is
     * compared with the version stored after the last copy.
     */
    private static final int VERSION = 17;

    // 检查数据库是否已存在
    private boolean databaseExists() {
        File dbFile = new File(databasePath + "learnurdu.sqlite");
        return dbFile.exists();
    }

    // 从assets目录拷贝数据库
    private void copyDatabaseFromAssets() throws IOException {
        String outFileName = databasePath + "learnurdu.sqlite";
        try (InputStream assetStream = context.getAssets().open("learnurdu.sqlite");
             OutputStream output = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, and the > 0 test stops the loop on that value.
            while ((length = assetStream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        }
        // Runs only after the copy succeeds, so an exception above leaves the stored version
        // unchanged and a later check tries again.
        settings.setDbVersion(VERSION);
    }

    @Override
    public synchronized void close() {
        // The handle from openDatabase is not tracked by SQLiteOpenHelper, so it is closed here
        // before the helper's own.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    AssetDatabaseHelper(Context context) {
        // The helper version passed here is fixed at 1, so onUpgrade is not driven by VERSION;
        // replacing the file relies on the stored-version check instead.
        super(context, "learnurdu.sqlite", null, 1);
        // data/data/your package/databases/
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        settings = PrefsStore.getInstance(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 这里无需操作
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 这里无需操作
    }

    // 检查并在必要时拷贝数据库
    public void checkAndCopyDatabase() {
        boolean dbExists = databaseExists();
        if (dbExists) {
            if (VERSION != settings.getDbVersion()) {
                // 如果数据库存在但版本不对，则删除现有数据库
                boolean deleted = context.getDatabasePath("learnurdu.sqlite").delete();
                if (!deleted) {
                    Log.w("DataBaseHelper", "Unable to update database");
                }
            }
        }

        if (!databaseExists()) {
            // Opening and closing once lets SQLiteOpenHelper create the databases directory, so
            // the FileOutputStream in the copy has a directory to write into.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
                Log.e("DataBaseHelper", "createDatabase database created");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 打开数据库
    public void openDatabase() {
        String myPath = databasePath + "learnurdu.sqlite";
        // CREATE_IF_NECESSARY makes an empty database at this path if the copy never happened,
        // instead of failing to open.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
