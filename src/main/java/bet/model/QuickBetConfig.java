/*
 * Holds a single mutable int field exposed through a plain getter and setter.
 */
package bet.model;

public class QuickBetConfig {
    private int mQucikBetType;

    public int getMQucikBetType() {
        return mQucikBetType;
    }

    public void setMQucikBetType(int type){
        mQucikBetType = type;
    }
}
