import java.awt.event.MouseEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class JTableExport extends JTable {

    private File file;
    private String nombreTab;
    
    public JTableExport() {
        this.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tableExportMouseClicked(evt);
            }
        });
    }

    /**
     * Instantiates a new j table export.
     *
     * @param file the file
     * @param nombreTab the nombre tab
     */
    public JTableExport(File file, String nombreTab) {
        // Calling this() registers the right-click listener for this constructor too.
        this();
        this.file = file;
        this.nombreTab = nombreTab;
    }

    /**
     * BOTON DERECHO de MOUSE --> muestra un aviso de exportacion
     *
     * @param evt the evt
     */
    private void tableExportMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            // Marks the click consumed so it is reported only once.
            if (!evt.isConsumed()) {
                evt.consume();
                System.out.println("BOTON DERECHO --> Exportar");
            }
        }
    }

    /**
     * Export.
     *
     * @return true, if successful
     */
    public boolean export() {
        // Stays false unless every step through out.close() succeeds. Any exception or error
        // returns false.
        boolean res = false;
        DataOutputStream out = null;
        try {
            try {
                out = new DataOutputStream(new FileOutputStream(file));
                WritableWorkbook workBook = Workbook.createWorkbook(out); // Crea el Excel propiamente dicho
                WritableSheet sheet = workBook.createSheet(nombreTab, 0); // Crea la hoja de trabajo (Basado en el TAB actual

                int nRows = getRowCount(); // Obtiene la cantidad de filas
                int nCols = getColumnCount(); // Obtiene la cantidad de columnas

                // Carga en la hoja del Excel el contenido de la tabla
                for (int i = 0; i < nCols; i++) {
                    // No header row is written, so table row 0 lands in sheet row 0.
                    for (int j = 0; j < nRows; j++) { // Carga con texto las celdas
                        Object objeto = getValueAt(j, i);
                        // Label takes column then row, so sheet cell (i, j) matches table column
                        // i, row j. An empty table cell is written as the text "null".
                        sheet.addCell(new Label(i, j, String.valueOf(objeto)));
                    }
                }

                // The workbook must be written before it is closed, and out is closed only after
                // both.
                workBook.write();
                workBook.close();
                out.close();
                res = true;
            } catch (WriteException ex) {
              ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // Also closes out when a step above fails.
                if (out != null) {
                    out.close();
                }
            }
        } catch (Throwable e) {
        }
        return res;
    }
}
