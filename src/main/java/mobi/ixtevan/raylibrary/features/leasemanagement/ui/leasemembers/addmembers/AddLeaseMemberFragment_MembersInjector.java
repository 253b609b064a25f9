/*
 * Fills AddLeaseMemberFragment's injected presenter field from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectPresenter.
 * injectPresenter assigns the package-private field directly, a write that only compiles because
 * this class shares the fragment's package. The InjectedFieldSignature annotation names that
 * target field.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLeaseMemberFragment_MembersInjector implements MembersInjector<AddLeaseMemberFragment> {
  private final Provider<AddLeaseMemberContract.Presenter> presenterProvider;

  public AddLeaseMemberFragment_MembersInjector(
      Provider<AddLeaseMemberContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLeaseMemberFragment> create(
      Provider<AddLeaseMemberContract.Presenter> presenterProvider) {
    return new AddLeaseMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddLeaseMemberFragment instance) {
    // Whether repeated injections receive the same presenter depends on the provider passed to
    // create, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment.presenter")
  public static void injectPresenter(AddLeaseMemberFragment instance,
      AddLeaseMemberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
