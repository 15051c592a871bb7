/*
 * Builds a table from command-line rows, exports it to the given file and sheet, prints whether
 * that export succeeded, then shows the same table in a window.
 */
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/** Example: FILE SHEET ROW..., each ROW with its cells separated by commas. */
public class Example {

    public static void main(String[] args) {
        DefaultTableModel model = new DefaultTableModel();
        for (int r = 2; r < args.length; r++) {
            String[] cells = args[r].split(",");
            // Widening before each add keeps the column count at the longest row so far; rows a,b
            // then c give two columns, with null in c's second cell.
            model.setColumnCount(Math.max(model.getColumnCount(), cells.length));
            model.addRow(cells);
        }
        JTableExport table = new JTableExport(new File(args[0]), args[1]);
        table.setModel(model);
        System.out.println("export: " + table.export());

        JFrame frame = new JFrame(args[1]);
        frame.add(new JScrollPane(table));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
