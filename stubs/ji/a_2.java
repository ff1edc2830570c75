// Stand-in: Koin 1.0 ParameterList (obfuscated ji.a_2); it is Koin 3's org.koin.core.parameter.ParametersHolder.
package ji;

import java.util.List;
import org.koin.core.parameter.ParametersHolder;

public class a_2 extends ParametersHolder {
    public a_2() {
        super();
    }

    public a_2(List<Object> values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }
}
