package kd.bd.assistant.plugin.basedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverManager;

import kd.bos.host.DeleteExRateTables;
import org.junit.Test;

public class ExRateTableDeleteValidatorTest {

    @Test
    public void refusesUsedAndForeignTablesInOrder() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive across the separate connections
        // that each query opens.
        System.setProperty("db.url", "jdbc:h2:mem:exrates;DB_CLOSE_DELAY=-1");
        var db = DriverManager.getConnection(System.getProperty("db.url")).createStatement();
        db.execute(
            "RUNSCRIPT FROM 'classpath:/schema.sql'; INSERT INTO T_SEC_USER VALUES (1, 100);"
            + "INSERT INTO T_BD_ExRate VALUES (10); INSERT INTO T_INT_EXRATESYNC_ENTRY VALUES (10), (11)");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        DeleteExRateTables.main(new String[] {"1", "10:200", "11:100", "12:200", "13:100", "14"});
        // Table 10 appears in both usage tables but is reported only as used by exchange rates,
        // and 12 fails on organisation while 13 and 14 pass.
        assertEquals(String.format("10: Used by exchange rates.%n11: Used by exchange rate sync entries.%n"
            + "12: Belongs to another organisation.%n13: can be deleted%n14: can be deleted%n"), out.toString());
        // With this table gone the lookup fails, and the stub DB rethrows that failure as
        // IllegalStateException.
        db.execute("DROP TABLE T_INT_EXRATESYNC_ENTRY");
        assertThrows(IllegalStateException.class, () -> DeleteExRateTables.main(new String[] {"1", "11"}));
    }
}
