/*
 * A torpedo-armed ship: the constructor fixes its stats, loads three icon images and starts it on
 * torpedoes, and the inherited action method then counts reload ticks and fires. On each tick the
 * base action calls the reloading-icon hook overridden here. getFireDemage returns the damage of
 * the last completed shot. With no rockets, the inherited weapon chain runs torpedoes first and
 * then the laser at power 70.
 */
package ship;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public final class AtackShip extends ForeginShip {
    /**
     * Three images back the three icon states. They are loaded once in the constructor from
     * classpath paths and swapped onto the single inherited ImageView.
     */
    Image reloadingImage;
    Image fireImage;
    Image normalImage;

    public AtackShip(boolean friendly, int coordX, int coordY) {
        super(friendly, coordX, coordY);
        reloadingImage  = new Image("pictures/atackShipY.png");
        fireImage       = new Image("pictures/atackShipR.png");
        normalImage     = new Image("pictures/atackShip.png");
        // These setters overwrite the base defaults, including the laser power of 20 set by the
        // ForeginShip constructor.
        setShipsHull(1500);
        setShields(2000);
        setCrue(200);
        setCapacityRocket(0);
        setCapacityTorpedo(300);
        setPowerOfLaser(70);
        setFriendly(friendly);
        setTypeOfShip(TypeShip.AtackShip);
        // Sizing and setNormalIcon must come after the images are loaded above; if setNormalIcon
        // ran earlier, the ImageView would be handed a null image.
        this.getPicture().setFitWidth(30);
        this.getPicture().setFitHeight(30);
        this.setNormalIcon();
        // Assigned after super, so action works the torpedo branch first. With a fresh counter the
        // first 500-damage shot comes on the sixth call, and after 300 shots the ship falls to the
        // laser.
        typeWeap = 2;
    }

    @Override
    public void action(){
        super.action();
    }
    
    @Override
    public double getFireDemage(){
        return demage;
    }
    
    @Override
    public void setReloadingIcon(){
        picture.setImage(reloadingImage);
    }

    @Override
    public void setFireIcon() {
        picture.setImage(fireImage);
    }

    @Override
    public void setNormalIcon() {
        this.getPicture().setImage(normalImage);
    }

    @Override
    public TypeShip getTypeOfShip() {
        return typeOfShip;
    }

    @Override
    public void setTypeOfShip(TypeShip typeOfShip) {
        this.typeOfShip = typeOfShip;
    }

    @Override
    public boolean isFriendly() {
        return friendly;
    }

    @Override
    public void setFriendly(boolean friendly) {
        this.friendly = friendly;
    }

    @Override
    public boolean getCicle() {
        return cicle;
    }

    @Override
    public void setCicle(boolean cicle) {
        this.cicle = cicle;
    }

    @Override
    public boolean isLive() {
        return live;
    }

    @Override
    public void setLive(boolean live) {
        this.live = live;
    }
    @Override
    public ImageView getPicture (){
        return this.picture;
    }

    /**
     * Replaces the image shown on the same ImageView; the next icon hook call overwrites it.
     */
    @Override
    public void setPicture (String url){
        Image im = new Image(url);
        picture.setImage(im);
    }
    
    @Override
    public int getCoordX() {
        return coordX;
    }

    @Override
    public int getCoordY() {
        return coordY;
    }

    @Override
    public String getNameOfShip() {
        return nameOfShip;
    }

    @Override
    public void setNameOfShip(String nameOfShip) {
        this.nameOfShip = nameOfShip;
    }

    @Override
    public int getShipsHull() {
        return shipsHull;
    }

    @Override
    public void setShipsHull(int shipsHull) {
        this.shipsHull = shipsHull;
    }

    @Override
    public int getShields() {
        return shields;
    }

    @Override
    public void setShields(int shields) {
        this.shields = shields;
    }

    @Override
    public int getCrue() {
        return crue;
    }

    @Override
    public void setCrue(int crue) {
        this.crue = crue;
    }

    @Override
    public int getCapacityRocket() {
        return capacityRocket;
    }

    @Override
    public void setCapacityRocket(int capacityRocket) {
        this.capacityRocket = capacityRocket;
    }

    @Override
    public int getCapacityTorpedo() {
        return capacityTorpedo;
    }

    @Override
    public void setCapacityTorpedo(int capacityTorpedo) {
        this.capacityTorpedo = capacityTorpedo;
    }

    @Override
    public int getPowerOfLaser() {
        return powerLaser;
    }

    @Override
    public void setPowerOfLaser(int powerOfLaser) {
        this.powerLaser = powerOfLaser;
    }

    @Override
    public void setCoordX(int coordX) {
        this.coordX = coordX;
    }

    @Override
    public void setCoordY(int coordY) {
        this.coordY = coordY;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }


}
