/*
 * Empty class with no members; nothing in it runs.
 */
package id.taltero.user.features.detail_reward;

public class DetailRewardAdapter {
}
