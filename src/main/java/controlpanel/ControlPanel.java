/*
 * JavaFX entry point: main calls launch, and start builds the window from FXMLDocument.fxml, which
 * is looked up next to this class, then shows it maximized but not full screen.
 */
package controlpanel;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class ControlPanel extends Application {
    private static Stage stage;
    @Override
    public void start(Stage stage) throws Exception {
        Parent root = FXMLLoader.load(getClass().getResource("FXMLDocument.fxml"));
        Scene scene = new Scene(root);
        // The stage is kept in a static field so other code can reach the window through getStage.
        ControlPanel.stage = stage;
        stage.setMaximized(true);
        stage.setScene(scene);
        stage.setFullScreen(false);
        stage.show();
    }
    /**
     * Returns null until start has run.
     */
    public static Stage getStage(){
        return stage;
    }
    public static void main(String[] args) {
        launch(args);
    }
    
}
