// Host platform stand-in.
package kd.bos.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqlBuilder {

    final StringBuilder sql = new StringBuilder();
    final List<Object> params = new ArrayList<>();

    public void append(String sql, Object... params) {
        this.sql.append(sql);
        Collections.addAll(this.params, params);
    }

    public void appendIn(String prefix, Object[] values) {
        append(prefix + "IN (" + String.join(",", Collections.nCopies(values.length, "?")) + ")", values);
    }
}
