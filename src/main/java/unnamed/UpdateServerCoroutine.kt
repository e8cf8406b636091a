/*
 * Updates the collection with the given addresses and account details. It then sends StoryOpened
 * with the returned story on success, or StoryMissing otherwise.
 */
package unnamed

suspend fun updateServer(
	owner: StoryOpener,
    url: String, apiUrl: String, norUrl: String, orgCode: String, username: String
) {
    owner.spaceRepository.updateCollection(url, apiUrl, norUrl, " ", orgCode, username).let {
        val story = it.story as Story?
        if (!it.success || story == null) {
            owner.storyChannel.send(StoryMissing)
        } else {
            owner.storyChannel.send(StoryOpened(story))
        }
    }
}
