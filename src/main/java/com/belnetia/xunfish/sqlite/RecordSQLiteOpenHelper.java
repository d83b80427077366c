/*
 * Stores goods rows keyed by nper_id in a local SQLite file and reads them back as DetailedInfo
 * objects. save either inserts a row or hands off to update, which merges the incoming
 * detailedComnum with the stored count and caps it at remain_num; updatereduce and updateplus
 * overwrite the count directly. find, findnum and findRNum each look up a row by nper_id and read
 * only the first match. Each method opens the database through getWritableDatabase and closes its
 * cursor before returning.
 */
package com.belnetia.xunfish.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.util.Loger;

import java.util.ArrayList;
import java.util.List;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper{
    /**
     * File name and schema version passed to the superclass; raising the version makes the
     * platform call onUpgrade on existing installs.
     */
    private static String name = "LM1.db";
    private static Integer version = 1;
    public RecordSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table records" +
                "(id integer primary key autoincrement," +
                "name varchar(255))";
        db.execSQL(sql);

        // Most goods columns are text, but detailedComnum and remain_num are declared int(11),
        // which gives them integer affinity so the getInt reads below return numbers.
        String Goodssql = "create table goods (id integer primary key " +
                "autoincrement, nper_id varchar(255), " +
                "sum_times varchar(255)," +
                "name varchar(255)," +
                "image_src varchar(255)," +
                "num varchar(255)," +
                "min_times  varchar(255)," +
                "unit_price  varchar(255)," +
                "deposer_type varchar(255)," +
                "detailedComnum int(11)," +
                "remain_num int(11)" +
                ")";
        db.execSQL(Goodssql);
    }

    /**
     * The upgrade drops both tables and recreates them, so every stored row is lost when the
     * version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){
        db.execSQL("DROP TABLE IF EXISTS goods");
        db.execSQL("DROP TABLE IF EXISTS records");
        onCreate(db);
    }


    public void save(DetailedInfo detailedInfo) {
        Loger.e("商品期号："+detailedInfo.nper_id);
        // find treats a row with an empty name as absent, so in that case another row with the
        // same nper_id is inserted rather than merged.
        if (!find(detailedInfo.getNper_id())) {
            SQLiteDatabase db = this.getWritableDatabase();
            String s = "insert into goods (nper_id,sum_times,name," +
                    "image_src,num,min_times,unit_price,deposer_type,detailedComnum,remain_num" +
                    ") values(?,?,?,?,?,?,?,?,?,?)";
            // The bound values must stay in the same order as the column list above; the tenth
            // placeholder is remain_num.
            db.execSQL(s, new Object[]{detailedInfo.getNper_id(), detailedInfo.getSum_times(),
                    detailedInfo.getName(), detailedInfo.getImage_src(), detailedInfo.getNum(),
                    detailedInfo.getMin_times(), detailedInfo.getUnit_price(),
                    detailedInfo.getDeposer_type(),detailedInfo.getDetailedComnum(),detailedInfo.getRemain_num()});
            Loger.e("插入数据");
        }else {
           update(detailedInfo);
        }
    }

    /**
     * Merges an incoming count into the stored row. If the stored count plus the incoming
     * detailedComnum is below the stored remain_num, they are added: remain 10, stored 3, incoming 4 gives 7.
     * Otherwise the stored count is set to remain_num, so incoming 12 with remain 10 stores 10.
     */
    public void update(DetailedInfo detailedInfo){
        int remain_num = findRNum(detailedInfo.nper_id);//得到剩余数据
        Loger.e("   商品数量 "+detailedInfo.remain_num+"   "+remain_num);
            // The stored count plus the incoming one is compared here.
            if (findnum(detailedInfo.nper_id) + detailedInfo.detailedComnum < remain_num) {
                int doldata = findnum(detailedInfo.nper_id);//得到当前数据库中的数据
                SQLiteDatabase db = this.getWritableDatabase();
                db.execSQL("update goods set detailedComnum=? where nper_id=?",
                        new String[]{(doldata + detailedInfo.getDetailedComnum()) + "", detailedInfo.getNper_id()});
            }else{
                // This branch also covers an exact match: stored 3 plus incoming 7 with remain 10
                // is not below 10, so 10 is stored. When no row exists, findRNum gives 0 and the
                // update matches no rows.
                SQLiteDatabase db = this.getWritableDatabase();
                    db.execSQL("update goods set detailedComnum=? where nper_id=?",
                            new String[]{remain_num + "", detailedInfo.getNper_id()});
            }
    }

        /**
         * Writes the incoming count as is, with no comparison against remain_num, so the caller
         * must pass the final value.
         */
        public void updatereduce(DetailedInfo detailedInfo){
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("update goods set detailedComnum=? where nper_id=?",
                    new String[]{detailedInfo.detailedComnum + "",detailedInfo.getNper_id()});
        }

    /**
     * Runs the same statement as updatereduce: the new count comes entirely from the caller.
     */
    public void updateplus(DetailedInfo detailedInfo){
        SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("update goods set detailedComnum=? where nper_id=?",
                    new String[]{detailedInfo.detailedComnum + "",detailedInfo.getNper_id()});
    }


    /**
     * Removes every row carrying each listed nper_id; an empty list issues no statements.
     */
    public void delete(List<DetailedInfo> detailedInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        for(int i=0;i<detailedInfo.size();i++) {
            db.execSQL("delete from goods where nper_id=? ",
                    new String[]{detailedInfo.get(i).nper_id});
        }


    }

    /**
     * Clears only the goods table; the records table keeps its rows.
     */
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from goods");
    }

    /**
     * Returns all goods rows; with no ORDER BY the SQL leaves their order unspecified, and an
     * empty table yields an empty list.
     */
    public List<DetailedInfo> getScrollData() {
        List<DetailedInfo> records = new ArrayList<DetailedInfo>();
        String sql = "select * from goods";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        for(boolean res = cursor.moveToFirst(); res; res = cursor.moveToNext()) {//从第一位开始遍历
            String nper_id=cursor.getString(cursor.getColumnIndex("nper_id"));
            String sum_times=cursor.getString(cursor.getColumnIndex("sum_times"));
            String name=cursor.getString(cursor.getColumnIndex("name"));
            String image_src=cursor.getString(cursor.getColumnIndex("image_src"));
            String num=cursor.getString(cursor.getColumnIndex("num"));
            String min_times=cursor.getString(cursor.getColumnIndex("min_times"));
            String unit_price=cursor.getString(cursor.getColumnIndex("unit_price"));
            String deposer_type=cursor.getString(cursor.getColumnIndex("deposer_type"));

            int detailedComnum=cursor.getInt(cursor.getColumnIndex("detailedComnum"));
            int remain_num=cursor.getInt(cursor.getColumnIndex("remain_num"));
            DetailedInfo detailedInfo = new  DetailedInfo(nper_id, sum_times, name, image_src, num, min_times,
                    unit_price, deposer_type,detailedComnum,remain_num);
            records.add(detailedInfo);
        }
        cursor.close();
        return records;
    }

    /**
     * Reads detailedComnum from the first row with this nper_id. A missing row, a zero and a
     * negative stored count all return 0, so callers cannot tell an absent row from an empty one.
     */
    public int findnum(String asset_id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery("select * from goods where nper_id=? ",new String[]{asset_id});
        Loger.e("游标："+cursor.getColumnCount());
        if (cursor.moveToFirst()) {
            int data=cursor.getInt(cursor.getColumnIndex("detailedComnum"));
            Loger.e("数据库中的商品数量："+data);
            if(data>0) {
                cursor.close();
                return data;
            }else{
                cursor.close();
                return 0;
            }
        }
        cursor.close();
        return 0;
    }

    /**
     * Returns true only when a row exists and its name column is not the empty string.
     */
    public boolean find(String asset_id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery("select * from goods where nper_id=? ",new String[]{asset_id});
        if (cursor.moveToFirst()&&!cursor.getString(cursor.getColumnIndex("name")).equals("")) {
            cursor.close();
        return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Reads remain_num from the first matching row, returning 0 when none exists. Unlike findnum,
     * negative values pass through: a stored -2 returns -2.
     */
    public int findRNum(String asset_id){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =db.rawQuery("select * from goods where nper_id=? ",new String[]{asset_id});
        if (cursor.moveToFirst()) {
            int data=cursor.getInt(cursor.getColumnIndex("remain_num"));
            Loger.e("数据库中的数量："+data);
            if(data!=0) {
                cursor.close();
                return data;
            }else{
                cursor.close();
                return 0;
            }
        }
        cursor.close();
        return 0;
    }
}
