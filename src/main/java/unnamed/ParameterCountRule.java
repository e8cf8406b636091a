/*
 * Two shared member checks on parameter count. Kind 0 passes only members with no value
 * parameters, and any other kind passes only members with exactly one.
 */
package unnamed;

public final class ParameterCountRule extends MemberCheck {
    public final int kind;
    public static final ParameterCountRule SINGLE_VALUE_PARAMETER = new ParameterCountRule("must have a single value parameter", 1);
    public static final ParameterCountRule NO_VALUE_PARAMETERS = new ParameterCountRule("must have no value parameters", 0);

    public ParameterCountRule(String description, int kind) {
        // Every rule passes 1 as the base class's second argument, whatever its kind.
        super(description, 1);
        this.kind = kind;
    }

    @Override
    public final boolean check(FunctionMember member) {
        switch (kind) {
            case 0:
                return member.getValueParameters().isEmpty();
            default:
                return member.getValueParameters().size() == 1;
        }
    }
}
