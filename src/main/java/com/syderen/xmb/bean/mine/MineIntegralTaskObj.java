/*
 * One points task: id, code, name and score, a current score, a display flag, a count, and the
 * labels for the buttonNameDefault and buttonNameFinish states.
 */
package com.syderen.xmb.bean.mine;

import java.io.Serializable;

public class MineIntegralTaskObj implements Serializable {

    public String taskName;
    public int display;
    public String buttonNameFinish;
    public String taskId;
    public String taskCode;
    public String buttonNameDefault;
    public String taskScore;
    public String currentScore;
    public int num;


}
