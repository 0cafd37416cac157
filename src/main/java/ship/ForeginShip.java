/*
 * Common base for the non-player ships. It adds an ImageView, a friendly flag, a reload counter, a
 * damage value and a current weapon to the SpaceShip fields. Subclasses supply images and stats,
 * and a caller drives action once per tick. Each tick the counter rises and the reloading-icon
 * hook runs. When the counter passes the current weapon's threshold, the damage is stored, the
 * counter is cleared and the reload flag is raised. The icon hooks are empty here, so each
 * subclass decides what is shown.
 */
package ship;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ForeginShip extends SpaceShip{
    /**
     * Raised by action on each shot; in this code only a call to setReloaded lowers it.
     */
    protected boolean reload;
    protected int timeOfReloading;
    protected int demage;
    /**
     * Current weapon code, 1 to 3, read by the switch in action; a weapon with no ammunition moves
     * it up by one.
     */
    protected int typeWeap;
    boolean friendly;
    boolean cicle;
    TypeShip typeOfShip;
    ImageView picture;
    
    public ForeginShip(boolean friendly, int coordX,int coordY) {
        super(coordX,coordY);
        this.reload         = false;
        this.timeOfReloading= 0;
        this.friendly       = friendly;
        this.cicle          = false;
        this.demage         = 0;
        this.typeWeap       = 1;
        this.picture        = new ImageView();
        // Default laser power; each subclass shown sets its own value after this.
        this.powerLaser     = 20;
    }
    
    public void action(){
        // The counter keeps counting across a weapon change, so after a switch the new weapon can
        // fire sooner than its own threshold.
        timeOfReloading++;
        this.setReloadingIcon();
        // 1 = rockets, 2 = torpedoes, 3 = laser; switches to the next weapon when ammunition runs out
        switch(typeWeap){
            case 1:{
                if(this.getCapacityRocket()>0){
                // Greater than 8 means the ninth tick after a reset fires, for 950 damage.
                if( timeOfReloading > 8){
                    demage = 950;
                    timeOfReloading = 0;
                    this.setReloaded(true);
                    this.setCapacityRocket(this.getCapacityRocket()-1);
                }
                }else{
                    // The tick that switches weapons does not fire; the torpedo branch is first
                    // tried on the next call.
                    typeWeap = 2;
                }
            }
            break;
            case 2:{
                if(this.getCapacityTorpedo()>0){
                if( timeOfReloading > 5){
                    demage = 500;
                    timeOfReloading = 0;
                    this.setReloaded(true);
                    this.setCapacityTorpedo(this.getCapacityTorpedo()-1);
                }
                }else{
                    typeWeap = 3;
                }
            }
            break;
            case 3:{
                // The laser has no ammunition check, so it is the last weapon in the chain and
                // fires every third tick, with damage equal to the laser power.
                if( timeOfReloading > 2){
                    demage = this.getPowerOfLaser();
                    timeOfReloading = 0;
                    this.setReloaded(true);
                }
            }
            break;
        }
        
    }
    /**
     * Restores the subclass's normal image; the base hook is empty, so on a plain ForeginShip
     * nothing changes.
     */
    public void fireStop(){
        this.setNormalIcon();
    }
    
    public void createTimer(){
        
    }
    
    public void setReloadingIcon(){
        
    }
    
    public void setFireIcon(){
        
    }
    public void setNormalIcon(){
        
    }
    
    public boolean isReloaded(){
        return this.reload;
    }
    
    public void setReloaded(boolean reloaded){
        this.reload = reloaded;
    }
    
    /**
     * The base value is 0; the subclasses that fire override this to return demage.
     */
    public double getFireDemage(){
        return 0;
    }
    
    public TypeShip getTypeOfShip(){
        return typeOfShip;
    }
    
    public void setTypeOfShip(TypeShip typeOfShip){
        this.typeOfShip = typeOfShip;
    }
    
    public boolean isFriendly(){
        return friendly;
    }
    
    public void setFriendly(boolean friendly){
        this.friendly = friendly;
    }
    
    public boolean getCicle(){
        return cicle;
    }
    
    public void setCicle(boolean cicle){
        this.cicle = cicle;
    }
    
    public boolean isLive(){
        return live;
    }
    
    public void  setLive(boolean live){
        this.live = live;
    }
    
    public ImageView getPicture (){
        return this.picture;
    }

    public void setPicture (String url){
        Image im = new Image(url);
        picture.setImage(im);
    }

    public int getCoordX (){
        return coordX;
    }

    public int getCoordY (){
        return coordY;
    }

    public String getNameOfShip (){
        return nameOfShip;
    }

    public void setNameOfShip(String nameOfShip){
        this.nameOfShip = nameOfShip;
    }

    public int getShipsHull (){
        return shipsHull;
    }

    public void setShipsHull (int shipsHull){
        this.shipsHull = shipsHull;
    }

    public int getShields (){
        return shields;
    }

    public void setShields (int shields){
        this.shields = shields;
    }

    public int getCrue (){
        return crue;
    }

    public void setCrue (int crue){
        this.crue = crue;
    }

    public int getCapacityRocket (){
        return capacityRocket;
    }

    public void setCapacityRocket (int capacityRocket){
        this.capacityRocket = capacityRocket;
    }

    public int getCapacityTorpedo (){
        return capacityTorpedo;
    }

    public void setCapacityTorpedo (int capacityTorpedo){
        this.capacityTorpedo= capacityTorpedo;
    }

    public int getPowerOfLaser() {
        return powerLaser;
    }
    
    public void setPowerOfLaser(int powerOfLaser) {
        this.powerLaser = powerOfLaser;
    }
    
    public void setCoordX (int coordX ){
        this.coordX = coordX;
    }

    public void setCoordY (int coordY ){
        this.coordY = coordY;
    }

    public int getSpeed (){
        return speed;
    }

    public void setSpeed (int speed){
        this.speed = speed;
    }
}
