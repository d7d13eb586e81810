/*
 * Stand-in for the GroMore mediation SDK's reward: a type only.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
