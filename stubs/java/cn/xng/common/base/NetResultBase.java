package cn.xng.common.base;

/**
 * Stand-in for the maker's reply base (not served): every reply carries ret, 1 on success.
 */
public class NetResultBase {

    protected int ret;

    public boolean isSuccess() {
        return ret == 1;
    }
}
