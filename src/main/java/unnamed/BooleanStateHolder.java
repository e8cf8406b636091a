package unnamed;

public final class BooleanStateHolder extends K12 {

    public final L31 state;

    public BooleanStateHolder(boolean defaultChecked) {
        // The initial value comes only from the constructor, and the field is never reassigned.
        this.state = new L31(Boolean.valueOf(defaultChecked));
    }

}
