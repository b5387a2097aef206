/*
 * Builds and fills a local SQLite database with one lookup table that maps a three-letter country
 * code to navigation apps, each with a launch URL scheme and an icon link. Callers get one shared
 * helper from the synchronized getHelper. The framework calls onCreate the first time the database
 * file is opened and does not yet exist. onCreate creates the table first and then inserts 39
 * fixed rows, and the order matters because the inserts need the table. The rows are written only
 * at creation, so an existing database file keeps whatever it already holds.
 */
package com.fenmelio.xcantool.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * Assigned in the constructor but never read by the code here; database access goes through
     * the SQLiteOpenHelper base class.
     */
    private Context mContext = null;
    /**
     * Created lazily by getHelper and kept for the life of the process, so every caller shares one
     * helper and one underlying connection.
     */
    private static DBOpenHelper instance = null;

    /**
     * The file is created in the app's databases directory and persists across launches, so
     * onCreate runs once per install, or again after the app data is cleared.
     */
    private final static String DB_NAME = "XCANTools.db";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file; raising it makes
     * the framework call onUpgrade, not onCreate, on databases that already exist.
     */
    private static final int DB_VERSION=1;

    /**
     * Private so that getHelper, the only caller, is the one place a helper is created.
     */
    private DBOpenHelper(Context context)
    {
        // A null cursor factory makes queries use the framework's default cursor type.
        super(context, DB_NAME, null, DB_VERSION);
        // getHelper passes the application context, which lives as long as the static instance.
        mContext = context;
    }

    /**
     * Synchronized so two threads that both find instance null cannot each build their own helper.
     * The context argument matters only on the first call; later calls return the existing helper
     * and ignore it. A null context on that first call throws NullPointerException from
     * getApplicationContext.
     */
    public static synchronized DBOpenHelper getHelper(Context context)
    {
        if (instance == null)
            instance = new DBOpenHelper(context.getApplicationContext());

        return instance;
    }

    /**
     * The framework runs this inside a transaction. If any statement in createSchemeInfo or
     * insertSchemeInfo throws, the table and all inserted rows roll back together, and creation is
     * tried again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createSchemeInfo(db);
        insertSchemeInfo(db);
    }

    /**
     * Reached only when DB_VERSION is higher than the version stored in an existing file; at
     * version 1 a fresh install goes through onCreate instead.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The table has no primary key or unique constraint, so SQLite adds an implicit rowid and
     * accepts repeated rows. The same app listed under several countries is stored as separate
     * rows.
     */
    private void createSchemeInfo(SQLiteDatabase db)
    {
        // SQLite treats declared types such as NVARCHAR(10) as type affinity only, so the lengths
        // in parentheses do not limit what can be stored.
        String sql =
                "CREATE TABLE TSchemeInfo( country NVARCHAR(10) NOT NULL, " +
                "appname NVARCHART(500) NOT NULL , " +
                "scheme NVARCHAR(500) NOT NULL , " +
                "iconlink TEXT);";

        // execSQL runs exactly one statement and throws SQLException on a syntax or constraint
        // error, which aborts onCreate.
        db.execSQL(sql);
    }

    /**
     * Seeds the table with navigation apps, their URL schemes and icons per country.
     */
    private void insertSchemeInfo(SQLiteDatabase db)
    {
        /* ---------------  Ásia - Coréia do Sul --------------- */
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , 'Google Maps' , 'googlemaps://' ," +
                "'https://is5-ssl.mzstatic.com/image/thumb/Purple123/v4/7f/c0/56/7fc056d8-6427-3fe7-f3d3-9edcd506be7f/logo_maps_ios_color-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-6.png/350x350.png' )");

        // Each row is a complete SQL string literal built by concatenation, with no bound
        // arguments. A name containing an apostrophe would have to be written as two apostrophes
        // to keep the statement valid. Scheme strings are stored exactly as written, so some end
        // in :// and others, such as the one on the row above, do not.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '카카오 내비' , 'kakaonavi://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple113/v4/5d/b3/77/5db3774d-51fc-658a-13ce-887afb814003/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , 'T map for all' , 'tmap://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple113/v4/91/5e/72/915e7287-e0b3-d278-3955-2d712f4538ba/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350bb.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '아이나비 에어' , 'autorunair' ," +
                "'https://is3-ssl.mzstatic.com/image/thumb/Purple123/v4/d6/c7/cb/d6c7cb47-fc33-bd42-c5e1-8d1b8ab3bc42/AppIcon-0-1x_U007emarketing-0-85-220-0-7.png/350x350bb.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '네이버 지도' , 'navermap://' ," +
                "'https://is3-ssl.mzstatic.com/image/thumb/Purple113/v4/ad/29/28/ad29285b-aa6c-a786-edb6-d42f95be6497/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '카카오맵' , 'kakaomap://' ," +
                "'https://is4-ssl.mzstatic.com/image/thumb/Purple113/v4/c0/0a/f2/c00af240-38c0-57a1-bd1e-e8e7ee8e51fe/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , 'Maps.me' , 'mapsme://' ," +
                "'https://is5-ssl.mzstatic.com/image/thumb/Purple113/v4/30/9e/6c/309e6c68-b3ee-6ffe-5f85-996f79547929/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '원내비 for everyone' , 'ollehnavi://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple123/v4/b2/18/8c/b2188c98-ca0b-d6fa-bc87-0d8b197ba625/AppIcon-0-1x_U007emarketing-0-0-85-220-0-7.png/350x350bb.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , '맵피 - 내비게이션' , 'hmnsmappy://' ," +
                "'https://is4-ssl.mzstatic.com/image/thumb/Purple113/v4/4e/f4/82/4ef48227-7464-3c4e-e938-4bf69db85c13/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-5.png/350x350bb.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('KOR' , 'waze' , 'waze://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple113/v4/13/99/b5/1399b5a4-14ff-966d-c97a-b4861b785723/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        /* ---------------  América do Norte - Estados Unidos -------------------- */
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink) VALUES('USA' , 'maps' , '' , " +
                "'https://www.apple.com/v/ios/maps/e/images/overview/icon_maps__tocwcrvxfl26_large.jpg' )");

        // A table scan returns these rows next to the KOR rows, with nothing but the country
        // column to tell them apart. One scheme string appears here, in the KOR group and in the
        // JPN group, giving three separate rows that differ only in country and name.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink) VALUES('USA' , 'google maps' , 'googlemaps://' , 'https://is5-ssl.mzstatic.com/image/thumb/Purple123/v4/7f/c0/56/7fc056d8-6427-3fe7-f3d3-9edcd506be7f/logo_maps_ios_color-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-6.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'Waze navigation & live traffic' , 'waze://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple113/v4/13/99/b5/1399b5a4-14ff-966d-c97a-b4861b785723/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'HERE WeGo - City navigation' , 'here-place://'," +
                "'https://is5-ssl.mzstatic.com/image/thumb/Purple123/v4/98/06/57/980657cf-7804-d065-1d06-d0378bfd973b/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'car navigation: GPS&Maps' , 'com.sygic.incar://' ," +
                "'https://is4-ssl.mzstatic.com/image/thumb/Purple128/v4/b7/ce/b2/b7ceb2ec-99d0-a1dd-7d88-b63a673e2c9d/InCar-0-1x_U007emarketing-0-0-85-220-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'GPS navigation & Maps' , 'com.sygic.aura://' ," +
                "'https://is4-ssl.mzstatic.com/image/thumb/Purple123/v4/28/ab/88/28ab88fc-c8ee-1134-e458-772f8abb7fb2/AllRegion-0-1x_U007emarketing-0-0-85-220-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'Maps.me' , 'mapsme://' ," +
                "'https://is5-ssl.mzstatic.com/image/thumb/Purple113/v4/30/9e/6c/309e6c68-b3ee-6ffe-5f85-996f79547929/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-7.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'Life360: find Family & Friends' , 'life360://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple123/v4/08/d0/6f/08d06faa-21ed-f897-2130-1b096d65f611/AppIcon-0-1x_U007emarketing-0-0-GLES2_U002c0-512MB-sRGB-0-0-0-85-220-0-0-0-6.png/350x350.png' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('USA' , 'Sygic World: GPS Navigation' , 'sygicworld://' ," +
                "'https://is1-ssl.mzstatic.com/image/thumb/Purple114/v4/f5/a3/9f/f5a39f75-8e10-e2ce-03fa-852d5c3ba0e2/World-0-1x_U007emarketing-0-0-sRGB-85-220-0-7.png/350x350.png' )");


        /* ---------------  Ásia - China ---------------------------- */
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('CHN' , '百度地图-路线规划,出行必备' , '' ," +
                "'' )");

        // Every CHN row stores an empty string for both scheme and iconlink. NOT NULL accepts an
        // empty string, so these inserts succeed, and readers get empty text rather than null.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('CHN' , '高德地图-精准地图,导航出行必备' , '' ,'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('CHN' , 'Google 地图' , '' ,'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink) VALUES('CHN' , '腾讯地图-地图导航，出行必备' , '' ,'')");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('CHN' , '搜狗地图-专业地图，精准导航' , '' ,'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) " +
                "VALUES('CHN' , 'Waze - GPS, 地图 & 交通社区' , '' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('CHN' , " +
                "'Sygic GPS导航、离线地图' , '' ,'' )");

        /* ---------------  Ásia - Japão ---------------------------- */
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'マップ' , '' , " +
                "'https://www.apple.com/v/ios/maps/e/images/overview/icon_maps__tocwcrvxfl26_large.jpg' )"); //apple maps

        // Names with non-ASCII characters are stored as UTF-8 text exactly as they appear in the
        // literal, including any version numbers embedded in the name.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'ドライブサポーター by NAVITIME (カーナビ)' , 'navitimedrive://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'ナビタイム' , 'navitime://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'Yahoo!カーナビ' , 'yjcarnavi://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'乗換案内 8.2.2' , 'yjtransit://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'地図アプリ' , 'jp.co.mapion.ios.Mapion://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'Google マップ - 乗換案内 & グルメ' , 'googlemaps://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'Yahoo! MAP-ヤフーマップ-道案内に強い地図アプリ' , 'yjmap://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'LINEカーナビ' , 'lineclovaauto' ," +
                "'' )");

        // This row is the only JPN row without a scheme; every JPN row except the first stores an
        // empty iconlink.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'トラックカーナビ by ナビタイム' , '' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'auカーナビ' , 'aucarnavi://' ," +
                "'' )");

        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'TruckCarnavi 5.11.0' , 'navitimetruck://' ," +
                "'' )");

        // Last of the seed rows. Because onCreate does not run again on an existing database,
        // changes here reach only newly created database files.
        db.execSQL("INSERT INTO TSchemeInfo(country , appname , scheme , iconlink ) VALUES('JPN' , " +
                "'waze' , 'waze://' ," +
                "'' )");

    }



}
