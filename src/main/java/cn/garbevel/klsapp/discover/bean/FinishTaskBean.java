/*
 * Holds the result of finishing a task: the inherited status, a msg, and a data object with two
 * coin counts and the task_id. Its data has the same fields as FinisWatchVideoBean's, minus the
 * wallet and the times counts.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

public class FinishTaskBean extends NetResultBase {

    /**
     * Null when the response has no data; its coin counts read 0 when never set.
     */
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int ingot_coin;
        private int packet_coin;
        private String task_id;

        public int getIngot_coin() {
            return ingot_coin;
        }

        public int getPacket_coin() {
            return packet_coin;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setIngot_coin(int ingot_coin) {
            this.ingot_coin = ingot_coin;
        }

        public void setPacket_coin(int packet_coin) {
            this.packet_coin = packet_coin;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
