package g.d.b.d;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Stand-in for the download library's listener (not served), keyed by its tag: a(File, Progress)
 * when the file is saved; a, b and c(Progress) at start, on progress and on error.
 */
public abstract class a_2 {

    final Object tag;

    public a_2(Object tag) {
        this.tag = tag;
    }

    public abstract void a(File file, Progress progress);

    public abstract void a(Progress progress);

    public abstract void b(Progress progress);

    public abstract void c(Progress progress);
}
