/*
 * Keeps the current lease members in one mutable list and pushes that list through a
 * BehaviorSubject after every change, so a new subscriber immediately receives the latest state.
 * Every mutator emits the same list instance, so subscribers holding it also see later changes.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;

public class LeaseManagementViewModel extends ViewModel {
    private final List<LeaseMember> leaseMemberList;
    private final Subject<List<LeaseMember>> observableList;

    @Inject
    public LeaseManagementViewModel() {
        this.leaseMemberList = new ArrayList<>();
        this.observableList = BehaviorSubject.create();
    }

    public Subject<List<LeaseMember>> getObservableList() {
        return observableList;
    }

    public void updateLeaseMembers(List<LeaseMember> members) {
        leaseMemberList.clear();
        leaseMemberList.addAll(members);
        observableList.onNext(leaseMemberList);
    }

    public void addLeaseMember(LeaseMember leaseMember) {
        // Make sure leaseMember isn't null before adding it
        if(leaseMember != null) {
            leaseMemberList.add(leaseMember);
        }
        // Emits even when nothing was added, so observers refresh on a null argument too.
        observableList.onNext(leaseMemberList);
    }

    public void removeLeaseMember(LeaseMember leaseMember) {
        // Make sure leaseMember isn't null before removing it
        if(leaseMember != null) {
            // Loop through list and find matching id.
            LeaseMember toRemove = null;
            for(LeaseMember member : leaseMemberList) {
                // Matches by id rather than equals, so a different object with the same id removes
                // the stored one; only the first match is removed.
                if(member.getId() == leaseMember.getId()) {
                    toRemove = member;
                    break;
                }
            }
            // Remove the element now
            leaseMemberList.remove(toRemove);
        }
        // Emits whether or not a member was actually removed.
        observableList.onNext(leaseMemberList);
    }

    public void clearLeaseMembers() {
        leaseMemberList.clear();
        observableList.onNext(leaseMemberList);
    }

    public int getLeaseMembersCount() {
        return leaseMemberList.size();
    }
}
