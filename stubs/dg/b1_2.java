// Stand-in: kotlinx.coroutines.CompletableJob as made by SupervisorJob(), under its obfuscated name dg.b1_2
// (fd.h_2.c() makes it). Like the library's SupervisorJobImpl it is a JobImpl whose children's failures
// don't cancel it.
package dg;

import kotlinx.coroutines.Job;

public class b1_2 extends o1_2 {
    public b1_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
