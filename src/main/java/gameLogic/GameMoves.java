/*
 * Moves the player's ship, the camera and the foreign ships one unit per call, keeping each ship's
 * world coordinates and its ImageView layout in step. World y grows upward while layout y grows
 * downward, so a world step of +1 in y moves the picture by -1. A picture is shifted only while
 * its ship lies strictly inside a window that starts at the camera and spans maxX by maxY.
 * moveWithShip copies the camera position into CameraX and CameraY before calling the shipUP,
 * shipDown, shipLeft and shipRight helpers, which read those fields.
 */
package gameLogic;

import java.util.List;

import javafx.scene.image.ImageView;

import ship.ForeginShip;
import ship.MySpaceShip;
import ship.TypeShip;

public class GameMoves {

    
    static double startNanoTime = System.nanoTime(); // start time in nanoseconds
    static double CameraX = 0; // coordinate of Camera X 
    static double CameraY = 0; // coordinate of Camera Y
    public static int i = 0;
    /**
     * Width and height of the visible window measured from the camera; a ship outside it keeps its
     * picture where it is.
     */
    private static double maxX = 700; // reflects the border of invisibility objects
    private static double maxY = 620; // reflects the border of invisibility objects
    
   
    // manipulate camera depending on primary the movement of the your ship
    public static void moveWithShip(MySpaceShip ship1, int index, int speed, Camera cm, List<ForeginShip> ships){
         // The camera position is stored before this call moves it, so the helpers test visibility
         // against the old camera.
         CameraX = cm.getX();
        CameraY = cm.getY();
        // Index 0 moves up in world y, 1 down, 2 right and 3 left; 1 and 3 run only while the
        // camera coordinate is above 0, and any other index does nothing. Every foreign ship's
        // picture is shifted the opposite way, so it stays put in the world while the view moves.
        switch(index){
            case 0:
            ship1.setCoordY(ship1.getCoordY() + 1);
            cm.y+=1;
            ships.stream().forEach((ship) -> {
                shipDown(ship);});
                break;
            case 1:
                if(cm.getY() > 0){
                 ship1.setCoordY(ship1.getCoordY() - 1);
            cm.y-=1;
            ships.stream().forEach((ship) -> {
                shipUP(ship);});
                }
                break;
            case 2:
                ship1.setCoordX(ship1.getCoordX() + 1);
            cm.x+=1;
            ships.stream().forEach((ship) -> {
                shipLeft(ship);});
                break;
            case 3:
                if(cm.getX() > 0){
                ship1.setCoordX(ship1.getCoordX() - 1);
            cm.x-=1;
            ships.stream().forEach((ship) -> {
                shipRight(ship);});
                }
                break;
            }
}

    // manipulate visibility of objects around you
    public static void shipUP(ForeginShip ship1){
        // Unlike the other three helpers, a ship outside the window gets setNormalIcon instead of
        // being left alone.
        if(ship1.getCoordY() > CameraY && ship1.getCoordY() < CameraY + maxY)
            ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() - 1);
        else
            ship1.setNormalIcon();
    } 
  public static void shipDown(ForeginShip ship1){
      if(ship1.getCoordY() > CameraY && ship1.getCoordY() < CameraY + maxY)
          ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() + 1);
  }
 public static void shipLeft(ForeginShip ship1){
     if(ship1.getCoordX() > CameraX && ship1.getCoordX() < CameraX + maxX)
         ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() - 1);
  }
public static void shipRight(ForeginShip ship1){
    if(ship1.getCoordX() > CameraX && ship1.getCoordX() < CameraX + maxX)
        ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() + 1);
  }

    // run away along the diagonal, one unit per step
public static void moveWithForegineShipRun(ForeginShip ship1, Camera cm, ForeginShip activeShip, 
            ImageView imageTarget){
        // The ship heads away diagonally, +1 on both world axes, and its picture moves only while
        // it is inside the window around cm.
        ship1.setCoordY(ship1.getCoordY() + 1);
        if(ship1.getCoordY() > cm.y && ship1.getCoordY() < cm.y + maxY)
            ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() - 1);
        ship1.setCoordX(ship1.getCoordX() + 1);
        if(ship1.getCoordX() > cm.x && ship1.getCoordX() < cm.x + maxX)
            ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() + 1);
}   
    // movement to your ship one unit per step; cargo ships travel back and forth along the diagonal
    public static void moveWithForegineShip(ForeginShip ship1, MySpaceShip myShip, Camera cm){
        // Non-cargo ships close in by one unit per axis; an equal coordinate takes the else branch
        // and steps by -1.
        if(ship1.getTypeOfShip() != TypeShip.CargoShip){
            if(ship1.getCoordY() < myShip.getCoordY()){
                ship1.setCoordY(ship1.getCoordY() + 1);
                if(ship1.getCoordY() > cm.y && ship1.getCoordY() < cm.y + maxY)
                    ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() - 1);
            }else{
                ship1.setCoordY(ship1.getCoordY() - 1);
                if(ship1.getCoordY() > cm.y && ship1.getCoordY() < cm.y + maxY)
                    ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() + 1);
            }
            if(ship1.getCoordX() < myShip.getCoordX()){
                ship1.setCoordX(ship1.getCoordX() + 1);
                if(ship1.getCoordX() > cm.x && ship1.getCoordX() < cm.x + maxX)
                    ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() + 1);
            }else{
                ship1.setCoordX(ship1.getCoordX() - 1) ;
                if(ship1.getCoordX() > cm.x && ship1.getCoordX() < cm.x + maxX)
                    ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() - 1);
                }    
        }else if(ship1.getCicle() == false){
                if(ship1.getCoordX() > 10000){
                    ship1.setCicle(true);
                }else{
                ship1.setCoordY(ship1.getCoordY() + 1);
                if(ship1.getCoordY() > cm.y && ship1.getCoordY() < cm.y + maxY)
                    ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() - 1);
                ship1.setCoordX(ship1.getCoordX() + 1);
                if(ship1.getCoordX() > cm.x && ship1.getCoordX() < cm.x + maxX)
                    ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() + 1);
                }
            }else{
                    if(ship1.getCoordX() < 50){
                        ship1.setCicle(false);
                    }else{
                        ship1.setCoordY(ship1.getCoordY() - 1);
                        if(ship1.getCoordY() > cm.y && ship1.getCoordY() < cm.y + maxY)
                            ship1.getPicture().setLayoutY(ship1.getPicture().getLayoutY() + 1);
                        ship1.setCoordX(ship1.getCoordX() - 1);
                        if(ship1.getCoordX() > cm.x && ship1.getCoordX() < cm.x + maxX) 
                            ship1.getPicture().setLayoutX(ship1.getPicture().getLayoutX() - 1);
                    }
            }
    }

    /**
     * Euclidean distance, e.g. (0,0) to (3,4) gives 5.
     */
    public static double getDistance(double x, double y, double x2, double y2) {
        return Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2));
    }

}
