package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.chat.User;

import org.json.JSONException;

/**
 * The type Task.
 */
public class Task extends RayBaseObject implements Comparable {

    private Integer id;
    private String title;
    private String description;
    private Long submitDate;
    private Long dueDate;
    private Long closedDate;
    private Long canceledDate;
    private Integer isDone;
    private Integer domainID;
    private Integer isArchived;
    private Integer isCanceled;
    private Integer isDeleted;
    private Long deletedAt;
    private TaskUser creator;
    private TaskUser assignee;
    private TaskUser closingUser;
    private TaskUser canceleUser;

    /**
     * Instantiates a new Task.
     *
     * @param jsonObject the json object
     */
    public Task(JSONObject jsonObject) {
        // Any JSONException stops parsing at the first failing read; fields after it keep null, so
        // a partly filled Task can come out.
        try {
            if (jsonObject.has("is_archived")) {
                this.isArchived = jsonObject.getInt("is_archived");
            }
            // The has() check alone is not enough because a JSON null is present as a key;
            // comparing its text with "null" keeps such values out of getLong.
            if (jsonObject.has("deleted_at") && !jsonObject.get("deleted_at").toString().equals("null")) {
                this.deletedAt = jsonObject.getLong("deleted_at");
                // isDeleted is derived from the presence of a deletion time, not read from the
                // payload.
                this.isDeleted = 1;
            } else {
                this.isDeleted = 0;
            }
            // From here the keys are required: a missing or wrong-typed one throws and stops
            // parsing.
            this.id = jsonObject.getInt("id");
            this.title = jsonObject.getString("title");
            this.submitDate = jsonObject.getLong("submit_date");
            this.isDone = jsonObject.getInt("is_done");
            this.domainID = jsonObject.getInt("domain_id");
            this.creator = new TaskUser(jsonObject.getJSONObject("created_by"));
            this.isCanceled = jsonObject.getInt("is_canceled");

            // Optional fields follow the same rule: skipped when missing or JSON null, leaving the
            // field null.
            if (jsonObject.has("assignee") && !jsonObject.get("assignee").toString().equals("null")) {
                this.assignee = new TaskUser(jsonObject.getJSONObject("assignee"));
            }
            if (jsonObject.has("due_date") && !jsonObject.get("due_date").toString().equals("null")) {
                this.dueDate = jsonObject.getLong("due_date");
            }

            if (jsonObject.has("description") && !jsonObject.get("description").toString().equals("null")) {
                this.description = jsonObject.getString("description");
            }

            if (jsonObject.has("closed_date") && !jsonObject.get("closed_date").toString().equals("null")) {
                this.closedDate = jsonObject.getLong("closed_date");
            }

            if (jsonObject.has("canceled_date") && !jsonObject.get("canceled_date").toString().equals("null")) {
                this.canceledDate = jsonObject.getLong("canceled_date");
            }

            if (jsonObject.has("closed_by") && !jsonObject.get("closed_by").toString().equals("null")) {
                this.closingUser = new TaskUser(jsonObject.getJSONObject("closed_by"));
            }

            if (jsonObject.has("canceled_by") && !jsonObject.get("canceled_by").toString().equals("null")) {
                this.canceleUser = new TaskUser(jsonObject.getJSONObject("canceled_by"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Instantiates a new Task.
     *
     * @param title the title
     * @param id    the id
     */
    public Task(String title, Integer id) {
        this.title = title;
        this.id = id;
    }

    /**
     * Instantiates a new Task.
     *
     * @param domainID    the domain id
     * @param title       the title
     * @param dueDate     the due date
     * @param assignee    the assignee
     * @param creator     the creator
     * @param description the description
     * @param submitDate  the submit date
     */
    public Task(String domainID, String title, Long dueDate, User assignee, User creator, String description, Long submitDate) {
        // Builds a new local task; id stays null, so hashCode and equals use identity until an
        // id is set.
        this.title = title;
        this.dueDate = dueDate;
        if (assignee != null) {
            this.assignee = new TaskUser(assignee);
        }
        this.description = description;
        this.submitDate = submitDate;
        this.isDeleted = 0;
        this.isDone = 0;
        // parseInt throws NumberFormatException when domainID is null or not numeric.
        this.domainID = Integer.parseInt(domainID);
        // The creator is always wrapped, unlike the assignee, which is checked for null first.
        this.creator = new TaskUser(creator);
        this.isCanceled = 0;
    }

    /**
     * Gets deleted at.
     *
     * @return the deleted at
     */
    public Long getDeletedAt() {
        return deletedAt;
    }

    /**
     * Sets deleted at.
     *
     * @param deletedAt the deleted at
     */
    public void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Gets is deleted.
     *
     * @return the is deleted
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * Sets is deleted.
     *
     * @param isDeleted the is deleted
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets submit date.
     *
     * @return the submit date
     */
    public Long getSubmitDate() {
        return submitDate;
    }

    /**
     * Sets submit date.
     *
     * @param submittedDate the submitted date
     */
    public void setSubmitDate(Long submittedDate) {
        this.submitDate = submittedDate;
    }

    /**
     * Gets closed date.
     *
     * @return the closed date
     */
    public Long getClosedDate() {
        return closedDate;
    }

    /**
     * Sets closed date.
     *
     * @param closedDate the closed date
     */
    public void setClosedDate(Long closedDate) {
        this.closedDate = closedDate;
    }

    /**
     * Gets due date.
     *
     * @return the due date
     */
    public Long getDueDate() {
        return dueDate;
    }

    /**
     * Sets due date.
     *
     * @param dueDate the due date
     */
    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Gets is done.
     *
     * @return the is done
     */
    public Integer getIsDone() {
        return isDone;
    }

    /**
     * Sets is done.
     *
     * @param isDone the is done
     */
    public void setIsDone(Integer isDone) {
        this.isDone = isDone;
    }

    /**
     * Gets domain id.
     *
     * @return the domain id
     */
    public Integer getDomainID() {
        return domainID;
    }

    /**
     * Sets domain id.
     *
     * @param domainID the domain id
     */
    public void setDomainID(Integer domainID) {
        this.domainID = domainID;
    }

    /**
     * Gets is canceled.
     *
     * @return the is canceled
     */
    public Integer getIsCanceled() {
        return isCanceled;
    }

    /**
     * Sets is canceled.
     *
     * @param isCanceled the is canceled
     */
    public void setIsCanceled(Integer isCanceled) {
        this.isCanceled = isCanceled;
    }

    /**
     * Gets canceled date.
     *
     * @return the canceled date
     */
    public Long getCanceledDate() {
        return canceledDate;
    }

    /**
     * Sets canceled date.
     *
     * @param canceledDate the canceled date
     */
    public void setCanceledDate(Long canceledDate) {
        this.canceledDate = canceledDate;
    }

    /**
     * Gets creator.
     *
     * @return the creator
     */
    public TaskUser getCreator() {
        return creator;
    }

    /**
     * Sets creator.
     *
     * @param creator the creator
     */
    public void setCreator(TaskUser creator) {
        this.creator = creator;
    }

    /**
     * Gets closing user.
     *
     * @return the closing user
     */
    public TaskUser getClosingUser() {
        return closingUser;
    }

    /**
     * Sets closing user.
     *
     * @param closingUser the closing user
     */
    public void setClosingUser(TaskUser closingUser) {
        this.closingUser = closingUser;
    }

    /**
     * Gets canceleUser.
     *
     * @return the canceleUser
     */
    public TaskUser getCanceleUser() {
        return canceleUser;
    }

    /**
     * Sets canceleUser.
     *
     * @param canceleUser the canceleUser
     */
    public void setCanceleUser(TaskUser canceleUser) {
        this.canceleUser = canceleUser;
    }

    /**
     * Gets assignee.
     *
     * @return the assignee
     */
    public TaskUser getAssignee() {
        return assignee;
    }

    /**
     * Sets assignee.
     *
     * @param assignee the assignee
     */
    public void setAssignee(TaskUser assignee) {
        this.assignee = assignee;
    }

    /**
     * Tasks with a due date come first, earliest first; ties on the due date and tasks with no due
     * date are ordered by newest submit date first.
     */
    @Override
    public int compareTo(Object object) {

        if (object instanceof Task) {
            Task task = (Task) object;
            if (dueDate != null && task.getDueDate() != null) {
                if (!dueDate.equals(task.getDueDate())) {
                    // Compares the long values directly so large gaps keep their sign.
                    return dueDate.compareTo(task.getDueDate());
                } else {
                    // getSubmitDate returns a Long; if either task's submit date is null, this
                    // throws a NullPointerException.
                    return task.getSubmitDate().compareTo(submitDate);
                }
            } else if (dueDate != null) {
                return -1;
            } else if (task.dueDate != null) {
                return 1;
            }
            return task.getSubmitDate().compareTo(submitDate);
        }
        // A non-Task argument compares as equal.
        return 0;
    }

    @Override
    public int hashCode() {
        // A Task with a null id falls back to its identity hash.
        return id == null ? System.identityHashCode(this) : id;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Task) {
            Task newTask = (Task) object;
            // Equality depends only on the id, matching hashCode; a task with a null id equals
            // only itself.
            return id == null ? this == newTask : id.equals(newTask.getId());
        } else {
            return false;
        }
    }

    /**
     * Gets is archived.
     *
     * @return the is archived
     */
    public Integer getIsArchived() {
        return isArchived;
    }

    /**
     * Sets is archived.
     *
     * @param isArchived the is archived
     */
    public void setIsArchived(Integer isArchived) {
        this.isArchived = isArchived;
    }
}
