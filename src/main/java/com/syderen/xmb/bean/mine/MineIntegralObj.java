/*
 * One points record: its time, the task name and score, and a current score, all as text.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;

public class MineIntegralObj implements Serializable {
    public String integralTime;
    public String taskScore;
    public String taskName;
    public String currentScore;
}
