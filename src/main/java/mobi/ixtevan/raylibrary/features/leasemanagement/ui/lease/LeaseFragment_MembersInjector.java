package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaseFragment_MembersInjector implements MembersInjector<LeaseFragment> {
  private final Provider<LeaseContract.Presenter> presenterProvider;

  public LeaseFragment_MembersInjector(Provider<LeaseContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaseFragment> create(
      Provider<LeaseContract.Presenter> presenterProvider) {
    return new LeaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment.presenter")
  public static void injectPresenter(LeaseFragment instance, LeaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
