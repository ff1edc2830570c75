// Stand-in: kotlinx.coroutines.Job under its obfuscated name dg.o1_2. The code declares variables of this
// type for the result of Job(), so it is the library's own Job implementation (JobImpl, what Job() makes)
// rather than an interface: new o1_2(parent) is Job(parent).
package dg;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class o1_2 extends JobImpl {
    public o1_2(Job parent) {
        super(parent);
    }
}
