package mobi.ixtevan.cache;

/**
 * Decides whether a value kept by Cacher may still be returned, from the time it was written and
 * the time it was last read. Instances come from Factory.
 */
public abstract class Policy {

	/**
	 * @param writtenAt    when the value was stored, in milliseconds since the epoch
	 * @param lastAccessAt when the value was last returned, or writtenAt if it never was
	 * @param now          the current time, in the same unit
	 * @return true if the stored value may be used
	 */
	public abstract boolean useCache(long writtenAt, long lastAccessAt, long now);

	public static final class Factory {

		private Factory() {
		}

		/**
		 * Returns whatever is stored, with no age limit.
		 */
		public static Policy AlwaysUseCache() {
			return new Policy() {
				@Override
				public boolean useCache(long writtenAt, long lastAccessAt, long now) {
					return true;
				}
			};
		}

		/**
		 * The value is used only while it was written less than miliseconds ago.
		 */
		public static Policy UseCacheWhenAgeLessThan(final long miliseconds) {
			return new Policy() {
				@Override
				public boolean useCache(long writtenAt, long lastAccessAt, long now) {
					return now - writtenAt < miliseconds;
				}
			};
		}

		/**
		 * The value is used only while its last read (or its writing, if it was never read) is at
		 * most miliseconds old, so a value read often enough never expires.
		 */
		public static Policy UseCacheWhenLastAccessNotOlderThan(final long miliseconds) {
			return new Policy() {
				@Override
				public boolean useCache(long writtenAt, long lastAccessAt, long now) {
					return now - lastAccessAt <= miliseconds;
				}
			};
		}
	}
}
