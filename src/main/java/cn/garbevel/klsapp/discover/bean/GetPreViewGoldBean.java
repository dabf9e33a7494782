/*
 * Holds a response whose data carries only two coin counts, plus the inherited status and a msg.
 * Its data matches FinishTaskBean's without task_id.
 */
package cn.garbevel.klsapp.discover.bean;

import cn.xng.common.base.NetResultBase;

public class GetPreViewGoldBean extends NetResultBase {

    /**
     * Check for null before reading; a coin count that is never set reads as 0.
     */
    private DataBean data;
    String msg;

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

        public int getIngot_coin() {
            return ingot_coin;
        }

        public int getPacket_coin() {
            return packet_coin;
        }

        public void setIngot_coin(int ingot_coin) {
            this.ingot_coin = ingot_coin;
        }

        public void setPacket_coin(int packet_coin) {
            this.packet_coin = packet_coin;
        }
    }
}
