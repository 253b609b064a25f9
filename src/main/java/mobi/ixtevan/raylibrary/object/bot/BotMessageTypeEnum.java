/*
 * Bot message kinds; BotMessageParser picks one, choosing SIMPLE when no replies object exists.
 */
package mobi.ixtevan.raylibrary.object.bot;

public enum BotMessageTypeEnum {
	BOTMSG_SIMPLE,
	BOTMSG_SAQ,
	BOTMSG_MAQ,
	BOTMSG_STAR
}
