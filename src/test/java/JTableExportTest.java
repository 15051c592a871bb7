/*
 * Checks JTableExport from the outside: the written sheet is read back with JXL, export must
 * answer false when writing fails, and clicks are judged by what reaches System.out.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.table.DefaultTableModel;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JTableExportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportWritesEachCellAtItsColumnAndRow() throws Exception {
        File file = new File(tmp.getRoot(), "out.xls");
        JTableExport table = new JTableExport(file, "Hoja");
        table.setModel(new DefaultTableModel(new Object[][] { { "a", 42 }, { null, "b" } }, new Object[] { "X", "Y" }));
        assertTrue(table.export());

        // getCell takes the column first, then the row, so (1, 0) is the first row's second cell,
        // the 42.
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals("Hoja", sheet.getName());
        assertEquals("a", sheet.getCell(0, 0).getContents());
        assertEquals("42", sheet.getCell(1, 0).getContents());
        assertEquals("null", sheet.getCell(0, 1).getContents());
        assertEquals("b", sheet.getCell(1, 1).getContents());
    }

    @Test
    public void exportAnswersFalseOnFailure() {
        // The missing folder under the temporary root makes the write fail, and the table built
        // without arguments must report failure too.
        assertFalse(new JTableExport(new File(tmp.getRoot(), "missing/out.xls"), "Hoja").export());
        assertFalse(new JTableExport().export());
    }

    @Test
    public void rightClickPrintsNoticeOnce() {
        JTableExport table = new JTableExport(null, "Hoja");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush makes each println reach the buffer at once, and the finally block restores
        // the real stream even when an assertion throws.
        System.setOut(new PrintStream(printed, true));
        try {
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
            assertEquals("", printed.toString());
            MouseEvent right = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON3);
            table.dispatchEvent(right);
            // The right click is sent twice, but the expected text holds one line, so the notice
            // must not repeat.
            table.dispatchEvent(right);
        } finally {
            System.setOut(out);
        }
        assertEquals("BOTON DERECHO --> Exportar" + System.lineSeparator(), printed.toString());
    }
}
