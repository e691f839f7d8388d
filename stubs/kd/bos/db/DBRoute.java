// Host platform stand-in.
package kd.bos.db;

public class DBRoute {

    public static final DBRoute basedata = new DBRoute();
}
