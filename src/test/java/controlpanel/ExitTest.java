/*
 * Fires the File menu's Exit item of a real control panel and checks that the JavaFX application
 * thread then finishes, which shows the whole toolkit has shut down.
 */
package controlpanel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicReference;

import javafx.application.Platform;
import javafx.scene.control.MenuBar;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

// Exit ends JavaFX for the whole JVM, so it has a JVM of its own (surefire: reuseForks false)
public class ExitTest {

    @Test
    void exitEndsTheProgram() throws Exception {
        // The FX thread is captured from inside the call so the test thread can join it after
        // Exit.
        AtomicReference<Thread> fxThread = new AtomicReference<>();
        // Not guarded against IllegalStateException, because this JVM runs no other test that
        // starts the toolkit.
        Platform.startup(() -> {});
        ControlPanelTest.fx(() -> {
            Stage stage = new Stage();
            new ControlPanel().start(stage);
            fxThread.set(Thread.currentThread());
            ((MenuBar) stage.getScene().lookup(".menu-bar")).getMenus().get(0).getItems().stream()
                    .filter(i -> "Exit".equals(i.getText())).findFirst().get().fire();
            return null;
        });
        // Waits up to 10 s for the thread to end.
        fxThread.get().join(10000);
        assertFalse(fxThread.get().isAlive());
    }
}
