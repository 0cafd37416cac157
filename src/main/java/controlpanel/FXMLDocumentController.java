/*
 * Drives a JavaFX space-combat control panel by wiring the FXML controls to one player ship, a
 * list of foreign ships drawn on a radar pane, and a set of timelines that move, reload and fire.
 * Four power sliders feed one reactor load, and pushing that load past 100 starts a countdown that
 * zeroes every power slider. The weapon and shield sliders each cap three sub-sliders that split
 * their power. Each menu scenario first stops and clears the previous game, then rebuilds the
 * ship, spawns enemies, recreates the weapon and fire timelines, and starts the radar frame loop
 * that also checks for a win. All handlers and timelines run on the JavaFX application thread and
 * share the controller's fields.
 */
package controlpanel;

import gameLogic.Camera;
import gameLogic.GameLogick;
import gameLogic.GameMoves;
import gameLogic.GameStats;

import java.awt.Point;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.animation.AnimationTimer;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.util.Duration;

import ship.ForeginShip;
import ship.MySpaceShip;
import ship.TypeShip;

public class FXMLDocumentController implements Initializable {

    @FXML
    private Label label;
    @FXML
    private Slider SliderShield;
    @FXML
    private Slider SliderCrue;
    @FXML
    private Slider SliderSpeed;
    @FXML
    private Slider SliderWeapons;
    @FXML
    private Slider SliderEnergy;
    @FXML
    private Button ButtonLaser;
    @FXML
    private Button ButtonTorpedo;
    @FXML
    private Button ButtonRocket;
    @FXML
    private Button suppliesButton;
    @FXML
    private Button crewsButton;
    @FXML
    private Button energyBoostButton;
    @FXML
    private Button fightersButton;
    @FXML
    private Label LabelReaktorInfo;
    @FXML
    private ImageView ImageVLight;
    @FXML
    private Pane PaneJojstyck;
    @FXML
    private ImageView ImageVJojstick;
    @FXML
    private Pane PaneUvisibleJojstick;
    @FXML
    private Pane infoPanel;
    @FXML
    private ImageView ImageViewShield;
    @FXML
    private ImageView ImageViewRadarLine;
    @FXML
    private ImageView imageBackSh;
    @FXML
    private ImageView imageFrontSh;
    @FXML
    private ImageView imageWievMyShipRadar;
    @FXML
    private Label LabelLaserBT;
    @FXML
    private Label LabelTorpedoBT;
    @FXML
    private Label LabelRocketBT;
    @FXML
    private Label LabelSHIntefrity;
    @FXML
    private Label LabelHullIntegrity;
    @FXML
    private Label LabelCrueNumber;
    @FXML
    private Label LabelReacotrPower;
    @FXML
    private Label LabelLP;
    @FXML
    private Label LabelTorpNumber;
    @FXML
    private Label LabelRocketNumber;
    @FXML
    private Label LabelSpeedAkt;
    @FXML
    private Label LabelDeduction;
    @FXML
    private Label LabelBonusLoading;
    @FXML
    private Pane PaneRadar;
    @FXML
    private Label LabelETorpedo;
    @FXML
    private Label LabelEFriendly;
    @FXML
    private Label LabeEtype;
    @FXML
    private Label LabelErocket;
    @FXML
    private Label LabelEDistance;
    @FXML
    private Label LabelEHull;
    @FXML
    private Label labelShieldE;
    @FXML
    private Label labelCenterSh;
    @FXML
    private Label labelFrontSh;
    @FXML
    private Label labelBackSh;
    @FXML
    private ProgressBar progresBarRocket;
    @FXML
    private ProgressBar progressBarTorpedo;
    @FXML
    private ProgressBar progresssBarLaser;

    @FXML
    private Slider sliderLaser;
    @FXML
    private Slider sliderTorpedo;
    @FXML
    private Slider sliderRocket;
    @FXML
    private Slider sliderFrontSh;
    @FXML
    private Slider sliderCenterSh;
    @FXML
    private Slider sliderBackSh;

    /**
     * Current settings of the four power sliders, kept as whole numbers; each listener compares a
     * new value with these to find how far its slider moved. energy is the reactor load, raised or
     * lowered by half of every such change.
     */
    double energyCrue = 0;
    double energySpeed = 1;
    double energyWeapons = 0;
    double energyShield = 0;
    double energy = 0;

    /**
     * Capacities given when the ship is created; bonus refills clamp to them and the "x / max"
     * labels print them.
     */
    int maxRocket;
    int maxTorpedo;
    int maxtCrue;

    int maxHullIntegrity;

    private MySpaceShip myShip;
    private ForeginShip activeShip;

    /**
     * Rest position of the stick image, read once when the drag handlers are installed and
     * restored on every mouse release.
     */
    double xJojstick;
    double yJojstick;
    double jojstickDistance;

    double statCoordx = 130;
    double statCoordy = 8;
    double cTrinag;
    double bTriang;
    double aTriang;
    double angleOfTurn;
    double newXJojstick;
    double newYJojstick;
    double jojstickCoordX;
    double jojstickCoordY;
    double jojstickCenterX = 130;
    double jojstickCenterY = 130;
    double nuberOfangle = 0;

    /**
     * Length of the overload countdown in seconds; deductionVar counts down from it and
     * deductionActive records whether the countdown is running.
     */
    private final int deductionTime = 20;
    private int deductionVar;
    private boolean deductionActive = false;
    /**
     * Rocket and torpedo reload progress counts up to 100, and the flags let the fire buttons act.
     * laserCharged is the laser's accumulated charge, which the charge timer stops raising once it
     * passes 250.
     */
    private double rocketReloadingTime = 0;
    private boolean rocketReloaded = false;
    private double torpedoReloadingTime = 0;
    private boolean torpedoReloaded = false;
    private double laserCharged = 0;

    /**
     * Shares of weapon power chosen on the laser, torpedo and rocket sliders; each is added once
     * per tick to that weapon's charge or reload counter.
     */
    private int energyLaser = 0;
    private int energyTorpedo = 0;
    private int energyRocket = 0;

    /**
     * Marker drawn over the selected ship on the radar; created in imageTargetInicialization.
     */
    private ImageView imageTarget;

    /**
     * Shares of shield power on the front, center and back sliders, passed to the damage
     * calculation whenever an enemy fires.
     */
    private double energyFrontShield = 0;
    private double energyCenterShield = 0;
    private double energyBackShield = 0;

    /**
     * Seconds the bonus buttons stay locked after use; bonusVar counts the seconds since the lock
     * began.
     */
    private final double bonusTime = 40;
    private double bonusVar;

    /**
     * Radar sweep state: radarCoord is the line's y offset, and radarDown says whether it is
     * heading toward 620 or back toward 0.
     */
    private boolean radarDown = true;
    private int radarCoord = 0;

    /**
     * shipOnFireRate and the three weapon timelines are rebuilt on every scenario start, and
     * shipMoveAnimation on every speed change; gameOver and endGamechack stop whichever instances
     * these fields hold at that moment.
     */
    Timeline deductionReactorTimer;
    Timeline bonusTimer;
    AnimationTimer radarLineMove;
    Timeline shipMoveAnimation;
    Timeline foreginShipMove;
    Timeline rocketReloading;
    Timeline torpedoReloading;
    Timeline laserCharge;
    Timeline shipOnFireRate;
    /**
     * Foreign ships in play; their pictures are child nodes of PaneRadar, so removing a ship means
     * removing both the list entry and the node.
     */
    private List<ForeginShip> listFShips;
    /**
     * Snap targets for the joystick; the drag handler fills slots 0 to 3.
     */
    private final Point[] fildOfPoint = new Point[8];
    /**
     * Camera origin in world coordinates; ships are generated relative to it, and only ships
     * inside the 700 by 700 square starting at it act and fire.
     */
    private final Camera cam = new Camera(0, 0);
    /**
     * Direction index picked by the joystick: 0, 1, 2 and 3 are the top, bottom, right and left
     * snap points, matching the rotations set in shipMoveInicialization.
     */
    private int move;
    /**
     * Overlay laid over the radar to show that a game has ended.
     */
    ImageView imGlass = new ImageView("pictures/glass.png");
    /**
     * Chooses which GameMoves routine the foreign-ship timeline uses: true in the catch scenario,
     * false in the tutorial and defend scenarios.
     */
    private boolean moveShipRun = true;
    /**
     * Reused dialogs: alert carries the win message and alertAutor the about box.
     */
    Alert alert = new Alert(Alert.AlertType.INFORMATION);
    Alert alertAutor = new Alert(Alert.AlertType.INFORMATION);
    int numberOfShips = 20;
    int alfa = 0;
    @FXML
    Parent root;
    Stage stage = new Stage();

    @FXML
    private void setFullScreen(ActionEvent evt) {
        // Toggles the main stage between windowed and full-screen mode.
        if (ControlPanel.getStage().isFullScreen()) {
            ControlPanel.getStage().setFullScreen(false);
        } else {
            ControlPanel.getStage().setFullScreen(true);
        }
    }

    @FXML
    private void closeApp(ActionEvent evt) {
        Platform.exit();
    }

    @FXML
    private void about(ActionEvent evt) {
        // Refills the shared about dialog on every click and shows it without blocking the caller.
        alertAutor.setTitle("About");
        alertAutor.setHeaderText("Game-simulation");
        alertAutor.setContentText("This game-simulation was created as bachelor thesis for Faculty of Electrical Engineering and Informatics in Pardubice."
                + "\nAuthor: Alex Sample"
                + "\nContact: author@mail.example ");
        alertAutor.show();
    }

    /**
     * Each of the three menu entries restarts the simulation in one scenario; the scenario methods
     * do their own teardown.
     */
    @FXML
    private void startTutorial(ActionEvent evt) {
        tutorial();
    }

    @FXML
    private void startCatch(ActionEvent evt) {
        simulationCatch();
    }

    @FXML
    private void startDefend(ActionEvent evt) {
        simulationDefend();
    }

    @FXML
    private void ButtonLaserAction(ActionEvent evt) {
        // A shot lands only when a target is selected and is under 300 units away, and its damage
        // is the accumulated charge truncated to an int.
        if (activeShip != null && GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(), activeShip.getCoordX(), activeShip.getCoordY()) < 300) {
            GameLogick.weponFire(activeShip, (int) laserCharged, listFShips, PaneRadar);
            activeEnemyShipLabels();
        }
        // Runs even when nothing was fired, so every press empties the charge; play restarts a
        // charge timer that stopped at the 250 cap.
        laserCharged = 0;
        laserCharge.play();

    }

    @FXML
    private void ButtonTorpedoAction(ActionEvent evt) {
        // Torpedoes need no selected target and are launched along the current heading of the ship
        // image on the radar. One round is spent, the button turns yellow and the bar starts again
        // until the reload reaches 100.
        if (torpedoReloaded) {
            GameLogick.torpedoFire((int) imageWievMyShipRadar.getRotate(), listFShips, myShip, PaneRadar);
            ButtonTorpedo.getStylesheets().clear();
            ButtonTorpedo.getStylesheets().add("css/TlacitkoTorpedoYellow.css");
            torpedoReloadingTime = 0;
            progressBarTorpedo.setProgress(0);
            myShip.setCapacityTorpedo(myShip.getCapacityTorpedo() - 1);
            myShipLabelsActualization();
            activeEnemyShipLabels();
            torpedoReloaded = false;
            torpedoReloading.play();
        }

    }

    @FXML
    private void ButtonRocketAction(ActionEvent evt) {
        // Firing needs both a finished reload and a selected target. The 2000-point hit applies
        // only within 1500 units, but the rocket, the reload and the yellow styling are spent at
        // any range.
        if (rocketReloaded && activeShip != null) {
            if (GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(), activeShip.getCoordX(), activeShip.getCoordY()) < 1500) {
                GameLogick.weponFire(activeShip, 2000, listFShips, PaneRadar);
            }
            ButtonRocket.getStylesheets().clear();
            ButtonRocket.getStylesheets().add("css/TlacitkoRocketYellow.css");
            rocketReloadingTime = 0;
            progresBarRocket.setProgress(0);
            myShip.setCapacityRocket(myShip.getCapacityRocket() - 1);
            myShipLabelsActualization();
            rocketReloaded = false;
            rocketReloading.play();
            activeEnemyShipLabels();
        }
    }

    @FXML
    private void ButtonSupplies(ActionEvent evt) {
        // Adds 3 rockets and 10 torpedoes, each capped at its maximum; for example, 14 of 15
        // rockets becomes 17 and is clamped to 15. Using any bonus locks all four bonus buttons
        // again through disableBonusBT.
        if (myShip.getCapacityRocket() < maxRocket) {
            myShip.setCapacityRocket(myShip.getCapacityRocket() + 3);
            if (myShip.getCapacityRocket() > maxRocket) {
                myShip.setCapacityRocket(maxRocket);
            }
        }
        if (myShip.getCapacityTorpedo() < maxTorpedo) {
            myShip.setCapacityTorpedo(myShip.getCapacityTorpedo() + 10);
            if (myShip.getCapacityTorpedo() > maxTorpedo) {
                myShip.setCapacityTorpedo(maxTorpedo);
            }
        }
         myShipLabelsActualization();
        disableBonusBT();

    }

    @FXML
    private void ButtonCrews(ActionEvent evt) {
        // Adds half the crew maximum and then clamps; with a maximum of 5000, a crew of 3000
        // becomes 5500 and then 5000.
        if (myShip.getCrue() < maxtCrue) {
            myShip.setCrue(myShip.getCrue() + (maxtCrue / 2));
            if (myShip.getCrue() > maxtCrue) {
                myShip.setCrue(maxtCrue);
            }
        }
         myShipLabelsActualization();
        disableBonusBT();
    }

    @FXML
    private void ButtonBoostEnergy(ActionEvent evt) {
        // Resets the overload countdown to its full 20 seconds instead of stopping it, so an
        // overloaded reactor gets more time before reducePower runs.
        deductionVar = deductionTime;
        disableBonusBT();

    }

    @FXML
    private void ButtonLaunchF(ActionEvent evt) {
        // Fighters are launched through GameLogick against the current ship list, which can change
        // the selected ship's state, so its labels are refreshed.
        GameLogick.launchFighters(listFShips, myShip, PaneRadar);
        activeEnemyShipLabels();
        disableBonusBT();

    }

    /**
     * Installs the joystick drag and release handlers on the invisible pane over the stick image;
     * the movement itself is done by shipMoveAnimation, which these handlers only start and stop.
     */
    private void moveVithJojstick() {
        PaneUvisibleJojstick.setOnMouseDragged((MouseEvent event) -> {
            newXJojstick = event.getX();
            newYJojstick = event.getY();
            // Drags more than 120 units from the stick center (130, 130) are ignored, so the stick
            // keeps its last snapped position.
            double dist = GameMoves.getDistance(jojstickCenterX, jojstickCenterY, newXJojstick, newYJojstick);
            if (dist < 120) {
                ImageVJojstick.setLayoutX(newXJojstick + 90);
                ImageVJojstick.setLayoutY(newYJojstick - 75);
                // snap the stick to the nearest of the four directions
                fildOfPoint[0] = new Point(133, 7);
                fildOfPoint[1] = new Point(133, 257);
                fildOfPoint[2] = new Point(256, 131);
                fildOfPoint[3] = new Point(8, 131);
                // The loop keeps the closest point found so far, and each improvement repositions
                // the image and plays the mover, so the last improvement wins. Dragging to (200,
                // 130) gives distances of about 140, 144, 56 and 192, so move becomes 2.
                double minDist = Double.MAX_VALUE;
                for (int i = 0; i < 4; i++) {
                    double pointDist = GameMoves.getDistance(newXJojstick, newYJojstick, fildOfPoint[i].x, fildOfPoint[i].y);
                    if (pointDist < minDist) {
                        minDist = pointDist;
                        ImageVJojstick.setLayoutX(fildOfPoint[i].x + ImageVJojstick.getFitHeight() / 2 + 25);
                        ImageVJojstick.setLayoutY(fildOfPoint[i].y - ImageVJojstick.getFitHeight() / 2 - 10);
                        move = i;
                        // The cycle count is set before play because shipMoveInicialization builds
                        // the timeline without one unless it was already running.
                        shipMoveAnimation.setCycleCount(Timeline.INDEFINITE);
                        shipMoveAnimation.play();
                    }
                }

            }

        });
        // Captured once at install time, before any drag, so this is the stick's layout from the
        // FXML.
        xJojstick = ImageVJojstick.getLayoutX();
        yJojstick = ImageVJojstick.getLayoutY();
        // Releasing springs the stick back and halts the ship; move keeps its last value until the
        // next drag changes it.
        PaneUvisibleJojstick.setOnMouseReleased((MouseEvent event) -> {
            newXJojstick = jojstickCoordX;
            newYJojstick = jojstickCoordY;
            ImageVJojstick.setLayoutX(xJojstick);
            ImageVJojstick.setLayoutY(yJojstick);
            shipMoveAnimation.stop();
        });

    }

    /**
     * Called by the power-slider listeners with how far a slider rose, and half of that is added
     * to the load; raising weapons from 0 to 60 adds 30. Above 100 the overload countdown starts,
     * and above 90 only a warning is shown. Calling play on a countdown that is already running
     * does not restart it.
     */
    private void incrementEnergySlider(double val) {
        val = val / 2;
        energy += val;
        SliderEnergy.setValue(energy);
        if (energy > 100) {
            deductionActive = true;
            LabelReaktorInfo.setText("Critical overloaded reactor");
            ImageVLight.setVisible(true);
            LabelDeduction.setVisible(true);
            deductionReactorTimer.setCycleCount(Timeline.INDEFINITE);
            deductionReactorTimer.play();

        } else if (energy > 90) {
            LabelReaktorInfo.setText("warning reactor overloading");
        }
        LabelReacotrPower.setText("Reactor power: " + energy + " % ");
    }

    /**
     * Lowers the load by half of the slider drop and clamps it at 0. Dropping below 101 cancels a
     * running countdown without resetting deductionVar, so a later overload resumes from the
     * seconds that were left.
     */
    private void decrementEnergySlider(double val) {
        val = val / 2;
        energy -= val;
        if (energy < 0) {
            energy = 0;
        }
        SliderEnergy.setValue(energy);
        if (energy < 101 && deductionActive == true) {
            deductionActive = false;
            deductionReactorTimer.stop();
            LabelDeduction.setVisible(false);
            LabelDeduction.setText("Shut down by " + deductionVar + " s");
        }
        // Message bands: strictly between 89 and 100 shows a warning, below 90 a safe message, and
        // below 1 the off message, which overrides the safe one.
        if (energy < 100 && energy > 89) {
            LabelReaktorInfo.setText("warning reactor overloading");
            ImageVLight.setVisible(false);
        } else if (energy < 90) {
            LabelReaktorInfo.setText("reactor running safely");
        }
        if (energy < 1) {
            LabelReaktorInfo.setText("Reator is off");
        }
        LabelReacotrPower.setText("Reactor power: " + energy + " % ");
    }

    /**
     * Stores the capacities as maxima and builds a new ship with those maxima as its starting
     * values, placed at the camera position plus (364, 333).
     */
    private void inicializationMyShip(int hullIntegrity, int crue, int rocket, int torpedo, double coordX, double coordY) {
        cam.setX(coordX);
        cam.setY(coordY);
        maxtCrue = crue;
        maxRocket = rocket;
        maxTorpedo = torpedo;
        maxHullIntegrity = hullIntegrity;
        myShip = new MySpaceShip(maxHullIntegrity, maxtCrue, maxRocket, maxTorpedo, 0, (int) (cam.getX() + 364), (int) (cam.getY() + 333));
        myShipLabelsActualization();
    }

    /**
     * Rewrites every player-ship label from the ship and the max fields. It also writes a laser
     * power of 0 and a shield integrity of 0 over the texts the weapon and shield listeners set,
     * so those two labels read 0 after any call until their slider moves again.
     */
    private void myShipLabelsActualization() {
        LabelLaserBT.setText("" + myShip.getPowerOfLaser());
        LabelRocketBT.setText(myShip.getCapacityRocket() + " / " + maxRocket);
        LabelTorpedoBT.setText(myShip.getCapacityTorpedo() + " / " + maxTorpedo);
        LabelSHIntefrity.setText("Shield integrity: " + 0 + " %");
        LabelHullIntegrity.setText("Hull integrity: " + myShip.getShipsHull() + " / " + maxHullIntegrity);
        LabelCrueNumber.setText("Crue number: " + myShip.getCrue() + " / " + maxtCrue);
        LabelReacotrPower.setText("Reactor power: " + energy + " % ");
        LabelLP.setText("Laser power: " + 0);
        LabelTorpNumber.setText("Torpedo number: " + myShip.getCapacityTorpedo() + " / " + maxTorpedo);
        LabelRocketNumber.setText("Rocket number: " + myShip.getCapacityRocket() + " / " + maxRocket);
        LabelSpeedAkt.setText("Actual speed: " + energySpeed + "% of C");
    }

    private void timerInicialization() {
        // Builds the overload countdown, the bonus lock timer, the radar frame loop and the
        // foreign-ship mover. Only the bonus timer starts here; the others start when the load, a
        // scenario or the joystick needs them.
        deductionVar = deductionTime;
        deductionReactorTimer = new Timeline(new KeyFrame(Duration.seconds(1), event -> {
            // Each tick shows the seconds left and then counts down. Starting from 20, it shows 20
            // down to 0, and on the 21st tick it calls reducePower, stops, and rearms at 20.
            LabelDeduction.setText("Shut down by " + deductionVar + " s");
            deductionVar--;
            if (deductionVar < 0) {
                reducePower();
                deductionReactorTimer.stop();
                deductionVar = deductionTime;
            }
        }
        ));
        bonusVar = 0;
        bonusTimer = new Timeline(new KeyFrame(Duration.seconds(1), event -> {
            // Progress is shown before the second is counted, so a bonusVar of 20 out of 40 shows
            // 50%. On the tick that takes bonusVar past 40, the four bonus buttons unlock and the
            // timer stops.
            double load = ((bonusVar / bonusTime) * 100);
            LabelBonusLoading.setText("Bonus loading: " + (int) load + "%");
            bonusVar++;
            if (bonusVar > bonusTime) {
                suppliesButton.setDisable(false);
                crewsButton.setDisable(false);
                energyBoostButton.setDisable(false);
                fightersButton.setDisable(false);
                bonusTimer.stop();
            }

        }
        ));
        bonusTimer.setCycleCount(Timeline.INDEFINITE);
        bonusTimer.play();
        radarLineMove = new AnimationTimer() {
            @Override
            public void handle(long now
            ) {
                radarAnimation();
                endGamechack();
            }
        };
        foreginShipMove = new Timeline(new KeyFrame(Duration.millis(90), event -> {
            // Every 90 ms each foreign ship takes one step, using the run routine in the catch
            // scenario and the routine that takes the player ship otherwise. The target labels are
            // then refreshed so they follow the selected ship.
            if (moveShipRun) {
                listFShips.stream().forEach((listFShip) -> {
                    GameMoves.moveWithForegineShipRun(listFShip, cam, activeShip, imageTarget);
                });
            } else {
                listFShips.stream().forEach((ships) -> {
                    GameMoves.moveWithForegineShip(ships, myShip, cam);
                });
            }
            activeEnemyShipLabels();
        }
        ));
    }

    /**
     * Rebuilds the player-ship mover because its KeyFrame period depends on speed. Each step lasts
     * (100 - speed) / 10 ms and moves speed / 10 units as an int, so speed 60 gives 6 units every
     * 4 ms, and any speed below 10 gives a 0-unit step.
     */
    private void shipMoveInicialization() {
        // a running move goes on at the new speed
        boolean moving = shipMoveAnimation != null && shipMoveAnimation.getStatus() == Timeline.Status.RUNNING;
        if (moving) {
            shipMoveAnimation.stop();
        }
        double stepTime = (100 - energySpeed) / 10;
        shipMoveAnimation = new Timeline(new KeyFrame(Duration.millis(stepTime), event -> {
            GameMoves.moveWithShip(myShip, move, (int) (energySpeed / 10), cam, listFShips);
            // Turns the ship image to match the heading; torpedo launches and enemy fire angles
            // read this rotation.
            switch (move) {
                case 0:
                    imageWievMyShipRadar.setRotate(0);
                    break;
                case 1:
                    imageWievMyShipRadar.setRotate(180);
                    break;
                case 2:
                    imageWievMyShipRadar.setRotate(90);
                    break;
                case 3:
                    imageWievMyShipRadar.setRotate(-90);
                    break;
                default:
                    imageWievMyShipRadar.setRotate(0);
                    break;
            }
            if (activeShip != null) {
                activeEnemyShipLabels();
            }
        }
        ));
        // A mover that was stopped is left without a cycle count; the joystick drag sets one
        // before playing it.
        if (moving) {
            shipMoveAnimation.setCycleCount(Timeline.INDEFINITE);
            shipMoveAnimation.play();
        }
    }

    /**
     * Once a second, each foreign ship inside the 700 by 700 camera square runs its action, and
     * any ship that reports itself reloaded fires at the player. Ships outside the square go back
     * to their normal icon.
     */
    private void fireRateInicialization() {
        shipOnFireRate = new Timeline(new KeyFrame(Duration.seconds(1), event -> {
            for (ForeginShip listFShip : listFShips) {
                if (listFShip.getCoordX() >= cam.getX() && listFShip.getCoordX() <= cam.getX() + 700
                        && listFShip.getCoordY() >= cam.getY() && listFShip.getCoordY() <= cam.getY() + 700) {
                    listFShip.action();
                    if (listFShip.isReloaded()) {
                        enemyFire(listFShip);
                        activeEnemyShipLabels();
                    }
                } else {
                    listFShip.setNormalIcon();
                }
                // enemyFire can end the game, and gameOver clears listFShips; leaving the loop
                // then stops the for-each from stepping on through the list it is iterating.
                if (listFShips.isEmpty()) {
                    break;
                }
            }
        }
        ));
        shipOnFireRate.setCycleCount(Timeline.INDEFINITE);
        shipOnFireRate.play();
    }

    /**
     * Builds the three weapon timers without starting any of them; the weapons slider starts and
     * stops them, and each one adds its sub-slider share per tick.
     */
    private void weaponsTimerInicialization() {
        laserCharge = new Timeline(new KeyFrame(Duration.seconds(0.5), event -> {
            // Every half second the charge grows by the laser share; with a share of 20 it passes
            // 250 on the 13th tick (260) and the timer stops.
            laserCharged += energyLaser;
            progresssBarLaser.setProgress(laserCharged / 250);
            if (laserCharged > 250) {
                laserCharge.stop();
            }
            myShip.setPowerOfLaser(energyLaser);
            LabelLaserBT.setText("" + (int) laserCharged);
        }
        ));
        rocketReloading = new Timeline(new KeyFrame(Duration.seconds(4), event -> {
            // With no rockets left the reload halts, and the button stays unready.
            if (myShip.getCapacityRocket() < 1) {
                rocketReloading.stop();
                rocketReloaded = false;
                return;
            }
            // Every 4 seconds the rocket share is added; a share of 25 reaches 100 on the 4th
            // tick, so a rocket is ready after 16 seconds and the button returns to its normal
            // style.
            rocketReloadingTime += energyRocket;
            progresBarRocket.setProgress(rocketReloadingTime / 100);
            if (rocketReloadingTime > 99) {
                rocketReloading.stop();
                ButtonRocket.getStylesheets().clear();
                ButtonRocket.getStylesheets().add("css/TlacitkoRocket.css");
                rocketReloaded = true;
            }
        }
        ));
        torpedoReloading = new Timeline(new KeyFrame(Duration.seconds(2.5), event -> {
            if (myShip.getCapacityTorpedo() < 1) {
                torpedoReloading.stop();
                torpedoReloaded = false;
                return;
            }
            // Same scheme every 2.5 seconds: a torpedo share of 34 passes 99 on the 3rd tick
            // (102), which is 7.5 seconds after the reload began.
            torpedoReloadingTime += energyTorpedo;
            progressBarTorpedo.setProgress(torpedoReloadingTime / 100);
            if (torpedoReloadingTime > 99) {
                torpedoReloading.stop();
                ButtonTorpedo.getStylesheets().clear();
                ButtonTorpedo.getStylesheets().add("css/TlacitkoTorpedo.css");
                torpedoReloaded = true;
            }

        }
        ));
    }

    /**
     * Moves the sweep line one pixel per frame between 0 and 620; the bounds are checked before
     * the step, so the line turns around at each end.
     */
    private void radarAnimation() {
        if (radarCoord <= 0) {
            radarDown = true;
        }
        if (radarCoord >= 620) {
            radarDown = false;
        }
        if (radarDown) {

            radarCoord += 1;
        } else {

            radarCoord -= 1;
        }
        ImageViewRadarLine.setLayoutY(radarCoord);
    }

    /**
     * Empties the ship list and fills it with the given count of each type, each generated with
     * dist as both coordinate arguments relative to the camera. Battle, rocket and attack ships
     * raise the enemy count in GameStats; cargo ships do not, so the win check never waits on
     * them.
     */
    private void generationShips(int battleSh, int rocketSh, int AtacSh, int cargoShip, int dist) {
        listFShips.clear();
        for (int i = 0; i < battleSh; i++) {
            listFShips.add(GameLogick.generationShips(dist, dist, TypeShip.BattleShip, cam));
            GameStats.setEnemyShipsInGame(GameStats.getEnemyShipsInGame() + 1);
        }
        for (int i = 0; i < rocketSh; i++) {
            listFShips.add(GameLogick.generationShips(dist, dist, TypeShip.RocketShip, cam));
            GameStats.setEnemyShipsInGame(GameStats.getEnemyShipsInGame() + 1);
        }
        for (int i = 0; i < AtacSh; i++) {
            listFShips.add(GameLogick.generationShips(dist, dist, TypeShip.AtackShip, cam));
            GameStats.setEnemyShipsInGame(GameStats.getEnemyShipsInGame() + 1);
        }
        for (int i = 0; i < cargoShip; i++) {
            listFShips.add(GameLogick.generationShips(dist, dist, TypeShip.CargoShip, cam));
        }
        // map is used only to attach the click handler; forEach then puts each picture on the
        // radar pane.
        listFShips.stream().map((fs) -> {
            fs.getPicture().setOnMouseClicked((MouseEvent event) -> {
                // Clicking a ship selects it, clicking the selected ship again clears the
                // selection, and clicking another ship switches the selection to it.
                if (activeShip != null) {
                    if (activeShip != fs) {
                        imageTarget.setVisible(true);
                        activeShip = fs;
                    } else {
                        imageTarget.setVisible(false);
                        activeShip = null;
                    }
                } else {
                    imageTarget.setVisible(true);
                    activeShip = fs;
                }
                activeEnemyShipLabels();
            }
            );
            return fs;
        }).forEach((fs) -> {
            PaneRadar.getChildren().add(fs.getPicture());
        }
        );
    }

    /**
     * A ship that is no longer alive is dropped from the selection first, so a destroyed target
     * leaves blank labels and a hidden marker. Otherwise the labels show the target's stats and
     * its distance from the player ship, and the marker is moved onto its picture.
     */
    private void activeEnemyShipLabels() {
        if (activeShip != null && !activeShip.isLive()) {
            activeShip = null;
        }
        if (activeShip == null) {
            LabelEDistance.setText("Distance: ");
            LabelEFriendly.setText("Friendly: ");
            LabelETorpedo.setText("Torpedo: ");
            LabelErocket.setText("Rocket: ");
            LabeEtype.setText("Type: ");
            LabelEHull.setText("Hull: ");
            labelShieldE.setText("Shields: ");
            imageTarget.setVisible(false);
        } else {
            double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(), activeShip.getCoordX(), activeShip.getCoordY());
            LabelEDistance.setText("Distance: " + (int) dist);
            String friendly = "no";
            if (activeShip.isFriendly()) {
                friendly = "yes";
            }
            LabelEFriendly.setText("Friendly: " + friendly);
            LabelETorpedo.setText("Torpedo: " + activeShip.getCapacityTorpedo());
            LabelErocket.setText("Rocket: " + activeShip.getCapacityRocket());
            LabeEtype.setText("Type: " + activeShip.getTypeOfShip());
            LabelEHull.setText("Hull: " + activeShip.getShipsHull());
            labelShieldE.setText("Shields: " + activeShip.getShields());
            imageTarget.setLayoutX(activeShip.getPicture().getLayoutX());
            imageTarget.setLayoutY(activeShip.getPicture().getLayoutY());
        }
    }

    /**
     * Locks all four bonus buttons and restarts the 40-second lock count from 0; the timer's own
     * tick unlocks them.
     */
    private void disableBonusBT() {
        suppliesButton.setDisable(true);
        crewsButton.setDisable(true);
        energyBoostButton.setDisable(true);
        fightersButton.setDisable(true);
        bonusVar = 0;
        bonusTimer.setCycleCount(Timeline.INDEFINITE);
        bonusTimer.play();
    }

    /**
     * Installs every slider listener. The four power sliders feed the reactor load, and the
     * weapons and shield sliders also set the maximum of their three sub-sliders. Sub-slider
     * listeners change their siblings with setValue, which fires the siblings' own listeners.
     * Those listeners only lower values, and a lowered slider never passes the raise check, so the
     * chain ends after one level.
     */
    private void inicializaceSlider() {
        SliderSpeed.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
                    // The slider value is cut to a whole number before the comparison, so moves
                    // that stay within the same integer add or remove nothing from the load.
                    double oldEnergy = energySpeed;
                    energySpeed = (int) SliderSpeed.getValue();
                    if (energySpeed > oldEnergy) {
                        incrementEnergySlider(energySpeed - oldEnergy);
                    } else {
                        decrementEnergySlider(oldEnergy - energySpeed);
                    }
                    myShip.setSpeed((int) energySpeed);
                    LabelSpeedAkt.setText("Actual speed: " + (int) (energySpeed) + "% of C");
                    // Speed changes rebuild the mover so that its step time and step size follow
                    // the new value.
                    shipMoveInicialization();
                }
        );
        SliderCrue.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
                    double oldEnergy = energyCrue;
                    energyCrue = (int) SliderCrue.getValue();
                    if (energyCrue > oldEnergy) {
                        incrementEnergySlider(energyCrue - oldEnergy);
                    } else {
                        decrementEnergySlider(oldEnergy - energyCrue);
                    }
                }
        );
        SliderWeapons.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
                    double oldEnergy = energyWeapons;
                    energyWeapons = (int) SliderWeapons.getValue();
                    if (energyWeapons > oldEnergy) {
                        incrementEnergySlider(energyWeapons - oldEnergy);
                    } else {
                        decrementEnergySlider(oldEnergy - energyWeapons);
                    }
                    myShip.setPowerOfLaser((int) energyWeapons);
                    // Thresholds on weapon power: above 1 the laser charges, above 25 torpedoes
                    // reload, and above 50 rockets reload. At or below a threshold the timer
                    // stops, and the laser also loses its stored charge.
                    if (energyWeapons > 1) {
                        laserCharge.setCycleCount(Timeline.INDEFINITE);
                        laserCharge.play();
                    } else {
                        laserCharge.stop();
                        laserCharged = 0;
                    }
                    if (energyWeapons > 25) {
                        ButtonTorpedo.setDisable(false);
                        progressBarTorpedo.setProgress(0);
                        torpedoReloading.setCycleCount(Timeline.INDEFINITE);
                        torpedoReloading.play();
                    } else {
                        progressBarTorpedo.setProgress(0);
                        torpedoReloading.stop();
                        ButtonTorpedo.setDisable(true);
                    }
                    if (energyWeapons > 50) {
                        ButtonRocket.setDisable(false);
                        progresBarRocket.setProgress(0);
                        rocketReloading.setCycleCount(Timeline.INDEFINITE);
                        rocketReloading.play();

                    } else {
                        ButtonRocket.setDisable(true);
                        rocketReloading.stop();
                    }
                    // Each weapon sub-slider can go no higher than the current weapon power.
                    sliderLaser.setMax(energyWeapons);
                    sliderRocket.setMax(energyWeapons);
                    sliderTorpedo.setMax(energyWeapons);
                    LabelLP.setText("Weapon power: " + (int) (energyWeapons));

                }
        );
        SliderShield.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
                    double oldEnergy = energyShield;
                    energyShield = (int) SliderShield.getValue();
                    if (energyShield > oldEnergy) {
                        incrementEnergySlider(energyShield - oldEnergy);
                    } else {
                        decrementEnergySlider(oldEnergy - energyShield);
                    }
                    sliderFrontSh.setMax(energyShield);
                    sliderCenterSh.setMax(energyShield);
                    sliderBackSh.setMax(energyShield);
                    // The shield power is also stored on the ship, and each of the three shield
                    // sub-sliders is capped at it.
                    LabelSHIntefrity.setText("Shield energy: " + energyShield + " %");

                    myShip.setShields((int) energyShield);

                }
        );
        sliderLaser.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderLaser.getValue();
                    // When the laser share rises while the three shares already sum above weapon
                    // power, the rocket and torpedo sliders each give up one point if they have
                    // any. The sum uses the laser's value from before this move.
                    if (sliderValue > energyLaser && energyLaser + energyRocket + energyTorpedo > energyWeapons) {
                        if (sliderRocket.getValue() > 0) {
                            sliderRocket.setValue(sliderRocket.getValue() - 1);
                        }
                        if (sliderTorpedo.getValue() > 0) {
                            sliderTorpedo.setValue(sliderTorpedo.getValue() - 1);
                        }
                    }
                    energyLaser = sliderValue;
                }
        );
        sliderTorpedo.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderTorpedo.getValue();
                    if (sliderValue > energyTorpedo && energyLaser + energyRocket + energyTorpedo > energyWeapons) {
                        if (sliderRocket.getValue() > 0) {
                            sliderRocket.setValue(sliderRocket.getValue() - 1);
                        }
                        if (sliderLaser.getValue() > 0) {
                            sliderLaser.setValue(sliderLaser.getValue() - 1);
                        }
                    }
                    energyTorpedo = sliderValue;
                }
        );
        sliderRocket.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderRocket.getValue();
                    if (sliderValue > energyRocket && energyLaser + energyRocket + energyTorpedo > energyWeapons) {
                        if (sliderTorpedo.getValue() > 0) {
                            sliderTorpedo.setValue(sliderTorpedo.getValue() - 1);
                        }
                        if (sliderLaser.getValue() > 0) {
                            sliderLaser.setValue(sliderLaser.getValue() - 1);
                        }
                    }
                    energyRocket = sliderValue;

                }
        );
        sliderFrontSh.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderFrontSh.getValue();
                    // When raising the front shield makes the three shares reach or pass total
                    // shield power, the excess is taken from the other two. An excess of 1 comes
                    // from back, or from center if back is empty. A larger excess is split into
                    // integer halves: with an excess of 4, two points come from back first, then
                    // two from center, each falling back to the other slider when empty. An excess
                    // of 0 changes nothing.
                    if (sliderValue > energyFrontShield && (sliderValue + energyCenterShield + energyBackShield) >= (int) energyShield) {
                        int over = (int) (sliderValue + energyCenterShield + energyBackShield - energyShield);
                        if (over == 1) {
                            if (sliderBackSh.getValue() > 0) {
                                sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                            } else if (sliderCenterSh.getValue() > 0) {
                                sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                            }
                        }
                        if (over > 1) {
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderBackSh.getValue() > 0) {
                                    sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                                } else if (sliderCenterSh.getValue() > 0) {
                                    sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                                }
                            }
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderCenterSh.getValue() > 0) {
                                    sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                                } else if (sliderBackSh.getValue() > 0) {
                                    sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                                }
                            }

                        }

                    }
                    energyFrontShield = sliderValue;
                    // Opacity follows the share as a fraction of 100, so a 40% front shield draws
                    // the front image at 0.4 opacity.
                    imageFrontSh.setOpacity(energyFrontShield / 100);
                    labelFrontSh.setText("Front shield: " + energyFrontShield + "%");
                }
        );
        sliderCenterSh.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderCenterSh.getValue();
                    // Same rebalancing for the center shield: a single excess point comes from
                    // front, or from back if front is empty; larger excesses take half from back
                    // first and then half from front.
                    if (sliderValue > energyCenterShield && (energyFrontShield + sliderValue + energyBackShield) >= (int) energyShield) {
                        int over = (int) (energyFrontShield + sliderValue + energyBackShield - energyShield);
                        if (over == 1) {
                            if (sliderFrontSh.getValue() > 0) {
                                sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                            } else if (sliderBackSh.getValue() > 0) {
                                sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                            }
                        }
                        if (over > 1) {
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderBackSh.getValue() > 0) {
                                    sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                                } else if (sliderFrontSh.getValue() > 0) {
                                    sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                                }
                            }
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderFrontSh.getValue() > 0) {
                                    sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                                } else if (sliderBackSh.getValue() > 0) {
                                    sliderBackSh.setValue(sliderBackSh.getValue() - 1);
                                }
                            }

                        }

                    }

                    energyCenterShield = sliderValue;
                    ImageViewShield.setOpacity(energyCenterShield / 100);
                    labelCenterSh.setText("Center shield: " + energyCenterShield + "%");
                }
        );
        sliderBackSh.valueProperty().addListener(
                (ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {

                    int sliderValue = (int) sliderBackSh.getValue();
                    // Back shield rebalancing: a single excess point comes from center, or from
                    // front if center is empty; larger excesses take half from center first and
                    // then half from front.
                    if (sliderValue > energyBackShield && (energyFrontShield + energyCenterShield + sliderValue) >= (int) energyShield) {
                        int over = (int) (energyFrontShield + energyCenterShield + sliderValue - energyShield);
                        if (over == 1) {
                            if (sliderCenterSh.getValue() > 0) {
                                sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                            } else if (sliderFrontSh.getValue() > 0) {
                                sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                            }
                        }
                        if (over > 1) {
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderCenterSh.getValue() > 0) {
                                    sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                                } else if (sliderFrontSh.getValue() > 0) {
                                    sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                                }
                            }
                            for (int i = 0; i < Math.rint(over / 2); i++) {
                                if (sliderFrontSh.getValue() > 0) {
                                    sliderFrontSh.setValue(sliderFrontSh.getValue() - 1);
                                } else if (sliderCenterSh.getValue() > 0) {
                                    sliderCenterSh.setValue(sliderCenterSh.getValue() - 1);
                                }
                            }

                        }

                    }

                    energyBackShield = sliderValue;
                    imageBackSh.setOpacity(energyBackShield / 100);
                    labelBackSh.setText("Back shield: " + energyBackShield + "%");
                }
        );
        // The overload light starts hidden and is shown only once the load passes 100.
        ImageVLight.setVisible(false);

    }

    /**
     * Setting the four power sliders to 0 runs their listeners, so the load drops, a running
     * countdown is cancelled, the weapon timers stop and the mover is rebuilt. A slider already at
     * 0 does not change, so its listener does not fire.
     */
    private void reducePower() {

        SliderShield.setValue(0);
        SliderCrue.setValue(0);
        SliderWeapons.setValue(0);
        SliderSpeed.setValue(0);

    }

    /**
     * The firing ship switches to its fire icon and must reload again. The hit angle is worked out
     * from the player ship's heading, and the damage call receives the three shield shares and the
     * crew power; a true result ends the game.
     */
    private void enemyFire(ForeginShip ship1) {
        ship1.setFireIcon();
        ship1.setReloaded(false);
        int rotation = (int) imageWievMyShipRadar.getRotate();
        int angele = (int) GameLogick.angleOfFire(myShip, ship1, rotation);
        if (GameLogick.demageMyShip(myShip, ship1.getFireDemage(), angele, energyFrontShield, energyCenterShield, energyBackShield, (int) energyCrue)) {
            gameOver();
        }
        myShipLabelsActualization();
    }

    private void imageTargetInicialization() {
        // The target marker and the game-over glass are added to the radar only once;
        // clearSimulatorField removes only ship pictures, so both nodes survive every restart.
        imageTarget = new ImageView("pictures/target.png");
        imageTarget.setVisible(false);
        imageTarget.setLayoutX(5);
        imageTarget.setLayoutY(5);
        imageTarget.setFitWidth(30);
        imageTarget.setFitHeight(30);
        PaneRadar.getChildren().add(imageTarget);
        imGlass.setLayoutX(10);
        imGlass.setLayoutY(10);
        imGlass.setFitHeight(650);
        imGlass.setFitWidth(650);
        imGlass.setVisible(false);
        PaneRadar.getChildren().add(imGlass);
    }

    /**
     * Stops every moving part and empties the field. Scenarios call it first as a reset, so it
     * also runs on timelines that were never started, and stopping a timeline that is not running
     * does nothing.
     */
    private void gameOver() {
        activeShip = null;
        imageTarget.setVisible(false);
        activeEnemyShipLabels();
        imGlass.setVisible(true);
        radarLineMove.stop();
        shipOnFireRate.stop();
        shipMoveAnimation.stop();
        foreginShipMove.stop();
        rocketReloading.stop();
        torpedoReloading.stop();
        laserCharge.stop();
        clearSimulatorField();

    }

    /**
     * Called every frame. Once the counted enemies reach 0, it stops everything, shows the win
     * dialog and powers down. Stopping radarLineMove here ends the frame loop, so the dialog opens
     * only once.
     */
    private void endGamechack() {
        if (GameStats.getEnemyShipsInGame() < 1) {
            radarLineMove.stop();
            shipOnFireRate.stop();
            shipMoveAnimation.stop();
            foreginShipMove.stop();
            rocketReloading.stop();
            torpedoReloading.stop();
            laserCharge.stop();
            alert.setTitle("You win this game. CONGRATULATION");
            alert.setHeaderText("You are a lord of this simulation");
            alert.setContentText("You defend all enemy ships."
                    + "\nNumber of destroyed enemy ships is: " + GameStats.getDestroyedEnemyShips()
                    + "\nNmbeer of destroyed friendly ship is: " + GameStats.getDestroyedFriendlyShips());
            alert.show();
            reducePower();
        }
    }

    /**
     * Tutorial: a ship with 6000 hull, 5000 crew, 9 rockets and 15 torpedoes faces one battleship
     * generated at 950, with moveShipRun false. The weapon timers are rebuilt after gameOver and
     * reducePower, so the new ones start out stopped.
     */
    private void tutorial() {
        gameOver();
        reducePower();
        disableBonusBT();
        clearSimulatorField();
        // Stats are cleared before ships are generated because generationShips counts enemies
        // upward from the stored value.
        GameStats.cleanStats();
        imGlass.setVisible(false);
        inicializationMyShip(6000, 5000, 9, 15, 0, 0);
        weaponsTimerInicialization();
        generationShips(1, 0, 0, 0, 950);
        fireRateInicialization();
        moveShipRun = false;
        foreginShipMove.setCycleCount(Timeline.INDEFINITE);
        radarLineMove.start();

    }

    /**
     * Catch scenario: 5 battle, 7 rocket, 8 attack and 5 cargo ships at 5000, with moveShipRun
     * true so ships use the run movement; 20 of them count toward the win.
     */
    private void simulationCatch() {
        gameOver();
        disableBonusBT();
        reducePower();
        GameStats.cleanStats();
        clearSimulatorField();
        imGlass.setVisible(false);
        inicializationMyShip(9000, 5000, 15, 30, 0, 0);
        generationShips(5, 7, 8, 5, 5000);
        weaponsTimerInicialization();
        fireRateInicialization();
        radarLineMove.start();
        moveShipRun = true;
        foreginShipMove.setCycleCount(Timeline.INDEFINITE);
        foreginShipMove.play();
    }

    /**
     * Defend scenario: a stronger ship (15000 hull, 6000 crew, 17 rockets, 40 torpedoes) faces 10
     * battle, 8 rocket, 7 attack and 5 cargo ships, 25 of them counted, with moveShipRun false.
     */
    private void simulationDefend() {
        gameOver();
        reducePower();
        disableBonusBT();
        GameStats.cleanStats();
        clearSimulatorField();
        imGlass.setVisible(false);
        inicializationMyShip(15000, 6000, 17, 40, 0, 0);
        generationShips(10, 8, 7, 5, 5000);
        weaponsTimerInicialization();
        fireRateInicialization();
        radarLineMove.start();
        moveShipRun = false;
        foreginShipMove.setCycleCount(Timeline.INDEFINITE);
        foreginShipMove.play();
    }

    /**
     * Removes every ship picture from the radar before emptying the list, so no node is left
     * behind without its ship.
     */
    private void clearSimulatorField() {
        listFShips.stream().forEach((listFShip) -> {
            PaneRadar.getChildren().remove(listFShip.getPicture());
        });
        listFShips.clear();
    }


    /**
     * Runs once after injection. The list comes first because timers and handlers read it. A
     * placeholder 1/1/1/1 ship gives the labels and slider listeners a ship before any scenario
     * starts, and the target marker must exist before any label refresh tries to hide it.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb
    ) {
        listFShips = new ArrayList<>();
        inicializaceSlider();
        moveVithJojstick();
        fireRateInicialization();
        timerInicialization();
        inicializationMyShip(1, 1, 1, 1, 0, 0);
        shipMoveInicialization();
        
        imageTargetInicialization();
        weaponsTimerInicialization();
    }
    

}
