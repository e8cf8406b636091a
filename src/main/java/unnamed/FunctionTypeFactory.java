/*
 * Factory contract that builds a function type from two types, an argument list and a pair.
 */
package unnamed;

import java.util.ArrayList;

public interface FunctionTypeFactory extends TypeFactoryBase {

    FunctionTypeFactory createFunctionType(KotlinType firstType, ArrayList arguments, KotlinType secondType, Pair pair);
}
