/*
 * Static combat rules: spawning enemy ships with a screen position, resolving fire from cannons,
 * torpedoes and fighters against a list of ForeginShip objects, working out firing angles and
 * applying incoming damage to a MySpaceShip. Each attack on a foreign ship ends in weponFire. It
 * drains shields, then hull, and once the hull drops below 1 it hands the ship to destroyShip.
 * destroyShip updates GameStats and removes the ship from both the list and the Pane. The list and
 * pane passed in are changed directly.
 */
package gameLogic;

import java.util.List;
import java.util.Random;

import javafx.scene.layout.Pane;

import ship.AtackShip;
import ship.BattleShip;
import ship.CargoShip;
import ship.ForeginShip;
import ship.MySpaceShip;
import ship.RocketShip;
import ship.TypeShip;

public class GameLogick {

    
    /**
     * World y is flipped against screen y: layoutY = yCord - y, so a ship at world y 100 is drawn
     * at 543, and a higher world y appears nearer the top.
     */
    static double yCord = 643; // bottom corner "y" of the game screen

    // generate random coordinates "x, y" for designate position of the ship on the screen
  public static ForeginShip generationShips(int maxX, int maxY, TypeShip typ, Camera cm){
      // Both bounds are raised to 801 when under 800, so nextInt below always gets a positive
      // bound of at least 52.
      if(maxX < 800)
          maxX = 801;
      if(maxY < 800)
          maxY = 801;
      Random rn = new Random();
        // x and y fall in 751..max+1; with maxX 801, nextInt(52) returns 0..51 and x spans
        // 751..802.
        int x = 750 + rn.nextInt(maxX - 750 + 1) + 1;
        int y = 750 + rn.nextInt(maxY - 750 + 1) + 1;
        ForeginShip fs;
       // create enemy space ship
        switch(typ){
            case BattleShip:
               fs = new BattleShip(false, x, y);
                break;
            case RocketShip:
                fs =  new RocketShip(false, x, y);
                break;
            case AtackShip:
                fs =  new AtackShip(false, x, y);
                break;
            case CargoShip:
                fs =  new CargoShip(false, x, y);
                break;
             default :
                fs = new BattleShip(false, x, y);
                break;
        }
        // Coordinates past column 700 or above yCord are clamped to 700 and to 9 (643 - 634).
        // Since the ranges above give x and y of at least 751, the final branch runs and the
        // picture lands at layout (700, 9).
        if(x < 700 && y < 650){
            fs.getPicture().setLayoutX(x);
               fs.getPicture().setLayoutY(yCord-y); 
            }else{
           if(x < 700 && y > yCord){
               fs.getPicture().setLayoutX(x);
               fs.getPicture().setLayoutY(yCord-634); 
            }else if(x > 700 && y < yCord){
               fs.getPicture().setLayoutX(700);
               fs.getPicture().setLayoutY(yCord-y); 
            }else{
               fs.getPicture().setLayoutX(700);
               fs.getPicture().setLayoutY(yCord-634);
            }
    }       
        return fs;
}
    // place a battle ship at the given coordinates "x, y" and designate its position on the screen
    public static ForeginShip generationShipsOnPoint(int x, int y){
        BattleShip fs = new BattleShip(false, x, y);
        // Same clamping as generationShips, but x of exactly 700 takes the right-hand branches;
        // e.g. (300, 200) is drawn at (300, 443), while (900, 200) is drawn at (700, 443).
        if(x < 700 && y < 650){
            fs.getPicture().setLayoutX(x);
               fs.getPicture().setLayoutY(yCord-y); 
            }else{
           if(x < 700 && y > yCord){
               fs.getPicture().setLayoutX(x);
               fs.getPicture().setLayoutY(yCord-634); 
            }else if(x >= 700 && y < yCord){
               fs.getPicture().setLayoutX(700);
               fs.getPicture().setLayoutY(yCord-y); 
            }else{
               fs.getPicture().setLayoutX(700);
               fs.getPicture().setLayoutY(yCord-634);
            }
    }      
        return fs;
}
    
    // launch a fire from your cannons: damage goes to the shields first, the rest to the hull
    public static void weponFire(ForeginShip ship1, int demage, List<ForeginShip> listShips, Pane pane){
       // Shields soak the hit first. A shortfall leaves shields negative, and that negative
       // remainder is added to the hull; e.g. shields 400 and damage 1000 give shields -600, so
       // the hull drops by 600 and shields reset to 0.
       if(ship1.getShields()>0){
          ship1.setShields(ship1.getShields() - demage);
           if(ship1.getShields() < 0){
               ship1.setShipsHull(ship1.getShipsHull() + ship1.getShields());
               ship1.setShields(0);
            }
       }else{
           ship1.setShipsHull(ship1.getShipsHull() - demage);
            }
       // A hull under 1 marks the ship dead, which destroyShip requires before it removes
       // anything.
       if(ship1.getShipsHull() < 1){
           ship1.setLive(false);
           destroyShip(ship1, listShips, pane);
       }
}
    
    //Launch a fire torpedoes.
    public static void torpedoFire(int direction, List<ForeginShip> listShips, MySpaceShip myShip, Pane pane){
        // Direction -90 searches smaller x, 90 larger x, 0 larger y and 180 smaller y, each within
        // a 20 unit lane on the other axis; the nearest ship under 1000 units wins. Any other
        // direction leaves fs null and nothing fires.
        ForeginShip fs = null;
        double minDistance = Double.MAX_VALUE;
        switch(direction){
            case -90:
                for(ForeginShip ships : listShips){
                    if(ships.getCoordX()<myShip.getCoordX() && ships.getCoordY()>=myShip.getCoordY()-20 &&
                            ships.getCoordY()<=myShip.getCoordY() + 20 ){
                        double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(),
                                ships.getCoordX(), ships.getCoordY());
                        if(dist < 1000 && dist < minDistance){
                            minDistance = dist;
                            fs = ships;   
                        }
                    }
                }   break;
            case 0:
                 for(ForeginShip ships : listShips){
                    if(ships.getCoordY()>myShip.getCoordY() && ships.getCoordX()-20<=myShip.getCoordX() &&
                            ships.getCoordX()+20>=myShip.getCoordX() ){
                        double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(),
                                ships.getCoordX(), ships.getCoordY());
                        if(dist < 1000 && dist < minDistance){
                            minDistance = dist;
                            fs = ships;   
                        }
                    }
                } break;
             case 90:
                 for(ForeginShip ships : listShips){
                    if(ships.getCoordX()>myShip.getCoordX() && ships.getCoordY()-20<=myShip.getCoordY() &&
                            ships.getCoordY()+20>=myShip.getCoordY() ){
                        double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(),
                                ships.getCoordX(), ships.getCoordY());
                        if(dist < 1000 && dist < minDistance){
                            minDistance = dist;
                            fs = ships;   
                        }
                    }
                } break;
            case 180:
                 for(ForeginShip ships : listShips){
                    if(ships.getCoordY()<myShip.getCoordY() && ships.getCoordX()-20<=myShip.getCoordX() &&
                            ships.getCoordX()+20>=myShip.getCoordX() ){
                        double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(),
                                ships.getCoordX(), ships.getCoordY());
                        if(dist < 1000 && dist < minDistance){
                            minDistance = dist;
                            fs = ships;   
                        }
                    }
                }break;
            }
        // The hit is applied after the loop, so destroyShip's removal from listShips never happens
        // while that list is being iterated.
        if(fs != null){
            weponFire(fs, 1000, listShips, pane);
        }       
        
}
   
    // Launch a squad of fighters.
    public static void launchFighters(List<ForeginShip> listShips, MySpaceShip myShip, Pane pane){
       
            // Targets within 500 units are first copied into an array sized to the list, because
            // weponFire may remove ships from listShips and changing the list inside its own
            // for-each would disturb the loop; unused trailing slots stay null and are skipped.
            ForeginShip[] shipField = new ForeginShip[listShips.size()];
            int index = 0;
            for(ForeginShip ships : listShips){
               double dist = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY(), ships.getCoordX(), ships.getCoordY());
                if(dist < 500){
                    shipField[index] = ships;
                    index++;
                }    
            }
           for(ForeginShip ship1 : shipField){
                if(ship1 != null)
                      weponFire(ship1, 3000, listShips, pane);
             }       
    }
    
    // angle in degrees between the ship's heading and the target (law of cosines)
    public static double angleOfFire(MySpaceShip myShip, ForeginShip ship1, int rotationIndex){
        // a is the distance from the target to a point 300 units ahead along the heading, b is
        // that 300 leg and c is the ship-to-target distance; the law of cosines then gives the
        // angle at the ship. Unlisted rotations use the heading 0 point. E.g. ship (0,0), heading
        // 0, target (300,0): c is 300, a is about 424.26, the cosine is 0 and the result is 90.
        double a,c,b;
        switch(rotationIndex){
            case -90:
                a = GameMoves.getDistance(myShip.getCoordX()-300, myShip.getCoordY(), ship1.getCoordX(), ship1.getCoordY());
                break;
            case 0:
                a = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY()+300, ship1.getCoordX(), ship1.getCoordY());
                break;
            case 90:
                a = GameMoves.getDistance(myShip.getCoordX()+300, myShip.getCoordY(), ship1.getCoordX(), ship1.getCoordY());
                break;
            case 180:
                a = GameMoves.getDistance(myShip.getCoordX(), myShip.getCoordY()-300, ship1.getCoordX(), ship1.getCoordY());
                break;
            default:
                a = Math.sqrt((myShip.getCoordX() - ship1.getCoordX())*(myShip.getCoordX() - ship1.getCoordX())+
                        (myShip.getCoordY()+300 - ship1.getCoordY())*(myShip.getCoordY()+300 - ship1.getCoordY()));
                break;
        }
        c = Math.sqrt((myShip.getCoordX() - ship1.getCoordX())*(myShip.getCoordX() - ship1.getCoordX())+
                        (myShip.getCoordY() - ship1.getCoordY())*(myShip.getCoordY() - ship1.getCoordY()));
           b = 300; 
           // Results lie between 0 and 180; a target on the ship's own coordinates makes c 0, and
           // the result is NaN.
           return Math.toDegrees(Math.acos(((b*b+c*c-a*a)/(2*b*c))));        
      }

   
    
    
    // removes a ship from the list and from the board. the counter encounter the number of enemy and friendly ships destroyed
    private static void destroyShip(ForeginShip ship1, List<ForeginShip> listShips, Pane pane ){
        // Only ships already marked dead are removed. An enemy kill also lowers the enemy-in-game
        // count, while a friendly loss only raises its own counter.
        if(ship1 != null && !ship1.isLive()){
            if(!ship1.isFriendly()){
                GameStats.setDestroyedEnemyShips(GameStats.getDestroyedEnemyShips() + 1);
                GameStats.setEnemyShipsInGame(GameStats.getEnemyShipsInGame()-1);
            }else{
                GameStats.setDestroyedFriendlyShips(GameStats.getDestroyedFriendlyShips() + 1);
            }
            pane.getChildren().remove(ship1.getPicture());
            listShips.remove(ship1);
        } 
        
    }
    
    // receive damage. Angle (A, B or C) - (0 - 60 grad (shield1) | 60 - 120 grad (shield2)| 120 - 180 grad (shield3))
    public static boolean demageMyShip(MySpaceShip myShip, double demage, int angele, double shield1, double shield2,
            double shield3, int crue ){
      double finalDemage;
      
        // finalDemage is the share the chosen shield absorbs, with shield values read as
        // percentages: damage 200 at angle 70 with shield2 at 25 absorbs 50, and the hull loses
        // 150. Angles below 0 or from 120 up all use shield3.
        if(angele >= 0 && angele < 60)
            finalDemage = demage/100*shield1;
        else if(angele >= 60 && angele < 120)
            finalDemage = demage/100*shield2;
        else 
            finalDemage = demage/100*shield3;
       // The int cast truncates the new hull value, e.g. hull 1000 losing 150.7 becomes 849.
       myShip.setShipsHull((int) (myShip.getShipsHull() - (demage - finalDemage)));
        
            // Crew loss is rolled only when some damage got through. With crue 70 the chance is
            // 30, and nextInt(101) lands in 0..30 in 31 of 101 cases; then 0 to 20 crew are lost.
            if(demage - finalDemage> 0) {
                int crueLossChance = 100 - crue;
                Random rn = new Random();
                int random = rn.nextInt(101);
                if(random <= crueLossChance){
                     int crueDest = rn.nextInt(21);
                     myShip.setCrue(myShip.getCrue() - crueDest);
                     if(myShip.getCrue() < 0){
                         return true;
                    }
                }
        }         
         // True means the ship is lost: either the crew went below 0 (returned early above) or the
         // hull is below 1.
         if(myShip.getShipsHull() < 1){
             return true;
         }else{
        return false;
        }
     }
}
