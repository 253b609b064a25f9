/*
 * Creates a PowerStateViewModel from a PowerStateReaderRepository supplied by a stored provider.
 * get() resolves the repository and delegates to the static newInstance, which can also be called
 * with a repository already in hand.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository;

public final class PowerStateViewModel_Factory implements Factory<PowerStateViewModel> {
  private final Provider<PowerStateReaderRepository> powerStateRepositoryProvider;

  public PowerStateViewModel_Factory(
      Provider<PowerStateReaderRepository> powerStateRepositoryProvider) {
    this.powerStateRepositoryProvider = powerStateRepositoryProvider;
  }

  @Override
  public PowerStateViewModel get() {
    // A new view model is built on every call, while the repository's lifetime is decided by its
    // provider.
    return newInstance(powerStateRepositoryProvider.get());
  }

  public static PowerStateViewModel_Factory create(
      Provider<PowerStateReaderRepository> powerStateRepositoryProvider) {
    return new PowerStateViewModel_Factory(powerStateRepositoryProvider);
  }

  public static PowerStateViewModel newInstance(
      PowerStateReaderRepository powerStateRepository) {
    return new PowerStateViewModel(powerStateRepository);
  }
}
