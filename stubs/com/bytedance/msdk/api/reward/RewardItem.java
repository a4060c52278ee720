// Stand-in for the GroMore (msdk) SDK's RewardItem, handed to onRewardVerify. Callers do not read it.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
