/*
 * Stand-in for libarkxplat, Novell's cross-platform NCP library behind the JNI natives of
 * com.novell.ark.RemoteLinuxFile, which Linux restores use to write to the destination server.
 * Only the natives that are called, working on this machine: a connection signs the configured
 * eDirectory user in to this server (it checks what it can: a user and password are given and the
 * server is this machine); directory and file handles are open directories and files of the volume
 * tree, names "VOL:/path" or "/VOL/path" under /media/nss and "_ADMIN:/path" under the NSS stand-in's
 * /_admin.  Handles are never reused, so a handle closed twice is simply unknown the second time.
 */
#include <jni.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <ifaddrs.h>
#include <netdb.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <netinet/in.h>
#include <unistd.h>

#define MAX_HANDLES 4096

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char *dirs[MAX_HANDLES];		/* directory handle -> its path */
static int files[MAX_HANDLES];		/* file handle -> fd + 1 (0: closed) */
static int conns[MAX_HANDLES];		/* connection or context handle -> in use */
static int nextDir = 1, nextFile = 1, nextConn = 1;

/* The local path of a name as the callers give it. */
static char *localPath(const char *name)
	{
	const char *colon = strchr(name, ':');
	char *path = malloc(strlen(name) + 16);
	if (colon != NULL && strchr(name, '/') > colon)
		{
		int vol = (int) (colon - name);
		if (vol == 6 && strncasecmp(name, "_ADMIN", 6) == 0)
			strcpy(path, "/_admin");
		else
			{
			strcpy(path, "/media/nss/");
			strncat(path, name, vol);
			}
		if (colon[1] != '/')
			strcat(path, "/");
		strcat(path, colon + 1);
		}
	else
		{
		strcpy(path, "/media/nss");
		if (name[0] != '/')
			strcat(path, "/");
		strcat(path, name);
		}
	return path;
	}

static jstring str(JNIEnv *env, jstring s, const char **out)
	{
	*out = s == NULL ? NULL : (*env)->GetStringUTFChars(env, s, NULL);
	return s;
	}

static void release(JNIEnv *env, jstring s, const char *c)
	{
	if (c != NULL)
		(*env)->ReleaseStringUTFChars(env, s, c);
	}

/* Is the server this machine: one of its addresses is loopback or an address of an interface here. */
static int isThisMachine(const char *server)
	{
	struct addrinfo *res, *a;
	struct ifaddrs *ifs, *i;
	int local = 0;
	if (server == NULL || getaddrinfo(server, NULL, NULL, &res) != 0)
		return 0;
	if (getifaddrs(&ifs) != 0)
		ifs = NULL;
	for (a = res; a != NULL && !local; a = a->ai_next)
		{
		if (a->ai_family == AF_INET && (ntohl(((struct sockaddr_in *) a->ai_addr)->sin_addr.s_addr) >> 24) == 127)
			local = 1;
		for (i = ifs; i != NULL && !local; i = i->ifa_next)
			if (i->ifa_addr != NULL && i->ifa_addr->sa_family == a->ai_family && a->ai_family == AF_INET &&
				((struct sockaddr_in *) i->ifa_addr)->sin_addr.s_addr == ((struct sockaddr_in *) a->ai_addr)->sin_addr.s_addr)
				local = 1;
		}
	freeaddrinfo(res);
	if (ifs != NULL)
		freeifaddrs(ifs);
	return local;
	}

static jintArray pair(JNIEnv *env, int first, int second)
	{
	jint values[2] = {first, second};
	jintArray result = (*env)->NewIntArray(env, 2);
	(*env)->SetIntArrayRegion(env, result, 0, 2, values);
	return result;
	}

static int newConn(void)
	{
	int h = -1;
	pthread_mutex_lock(&lock);
	if (nextConn < MAX_HANDLES)
		{
		h = nextConn++;
		conns[h] = 1;
		}
	pthread_mutex_unlock(&lock);
	return h;
	}

static int validConn(int h)
	{
	return h > 0 && h < MAX_HANDLES && conns[h];
	}

JNIEXPORT jintArray JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1authenticateConnection(JNIEnv *env, jobject self,
	jstring server, jstring user, jstring password)
	{
	const char *s, *u, *p;
	int ok;
	str(env, server, &s);
	str(env, user, &u);
	str(env, password, &p);
	ok = u != NULL && *u && p != NULL && *p && isThisMachine(s);
	release(env, server, s);
	release(env, user, u);
	release(env, password, p);
	if (!ok)
		return NULL;
	return pair(env, newConn(), newConn());
	}

JNIEXPORT jintArray JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1authenticateContext(JNIEnv *env, jobject self,
	jint contextHandle, jint connHandle, jstring context)
	{
	if (!validConn(contextHandle) || !validConn(connHandle))
		return NULL;
	return pair(env, newConn(), newConn());
	}

JNIEXPORT jboolean JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1unauthenticateContext(JNIEnv *env, jobject self,
	jint contextHandle, jint connHandle)
	{
	pthread_mutex_lock(&lock);
	if (validConn(contextHandle))
		conns[contextHandle] = 0;
	if (validConn(connHandle))
		conns[connHandle] = 0;
	pthread_mutex_unlock(&lock);
	return JNI_TRUE;
	}

JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1getDirectoryHandle(JNIEnv *env, jobject self,
	jstring dirName, jint connHandle)
	{
	const char *name;
	struct stat st;
	char *path;
	int h = -1;
	if (!validConn(connHandle))
		return -1;
	str(env, dirName, &name);
	path = localPath(name);
	release(env, dirName, name);
	pthread_mutex_lock(&lock);
	if (stat(path, &st) == 0 && S_ISDIR(st.st_mode) && nextDir < MAX_HANDLES)
		{
		h = nextDir++;
		dirs[h] = path;
		path = NULL;
		}
	pthread_mutex_unlock(&lock);
	free(path);
	return h;
	}

JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1deleteDirHandle(JNIEnv *env, jobject self,
	jint connHandle, jint dirHandle)
	{
	int rc = -1;
	pthread_mutex_lock(&lock);
	if (dirHandle > 0 && dirHandle < MAX_HANDLES && dirs[dirHandle] != NULL)
		{
		free(dirs[dirHandle]);
		dirs[dirHandle] = NULL;
		rc = 0;
		}
	pthread_mutex_unlock(&lock);
	return rc;
	}

/* The path of an entry of an open directory, NULL for an unknown handle. */
static char *entryPath(JNIEnv *env, jint dirHandle, jstring name)
	{
	const char *n;
	char *path = NULL;
	str(env, name, &n);
	pthread_mutex_lock(&lock);
	if (n != NULL && dirHandle > 0 && dirHandle < MAX_HANDLES && dirs[dirHandle] != NULL)
		{
		path = malloc(strlen(dirs[dirHandle]) + strlen(n) + 2);
		strcpy(path, dirs[dirHandle]);
		if (path[strlen(path) - 1] != '/')
			strcat(path, "/");
		strcat(path, n);
		}
	pthread_mutex_unlock(&lock);
	release(env, name, n);
	return path;
	}

/* createFlag: 0 open an existing file to read, 1 create (or empty) it, 2 open an existing file to read and write. */
JNIEXPORT jlong JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1getFileHandler(JNIEnv *env, jobject self,
	jstring fileName, jint dirHandle, jint createFlag, jint connHandle)
	{
	char *path = validConn(connHandle) ? entryPath(env, dirHandle, fileName) : NULL;
	struct stat st;
	int fd, h = -1;
	if (path == NULL)
		return -1;
	fd = open(path, createFlag == 0 ? O_RDONLY : createFlag == 1 ? O_RDWR | O_CREAT | O_TRUNC : O_RDWR, 0644);
	free(path);
	if (fd < 0)
		return -1;
	if (fstat(fd, &st) != 0 || S_ISDIR(st.st_mode))
		{
		close(fd);
		return -1;
		}
	pthread_mutex_lock(&lock);
	if (nextFile < MAX_HANDLES)
		{
		h = nextFile++;
		files[h] = fd + 1;
		}
	pthread_mutex_unlock(&lock);
	if (h < 0)
		close(fd);
	return h;
	}

static int fdOf(jlong fileHandle)
	{
	return fileHandle > 0 && fileHandle < MAX_HANDLES ? files[fileHandle] - 1 : -1;
	}

JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1closeFile(JNIEnv *env, jobject self, jlong fileHandle)
	{
	int fd;
	pthread_mutex_lock(&lock);
	fd = fdOf(fileHandle);
	if (fd >= 0)
		files[fileHandle] = 0;
	pthread_mutex_unlock(&lock);
	return fd >= 0 ? close(fd) : -1;
	}

JNIEXPORT jbyteArray JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1readFile(JNIEnv *env, jobject self,
	jlong fileHandle, jint numBytes)
	{
	int fd = fdOf(fileHandle);
	char *buf = malloc(numBytes > 0 ? numBytes : 1);
	ssize_t n = fd < 0 ? -1 : read(fd, buf, numBytes);
	jbyteArray result = NULL;
	if (n >= 0)
		{
		result = (*env)->NewByteArray(env, (jsize) n);
		(*env)->SetByteArrayRegion(env, result, 0, (jsize) n, (jbyte *) buf);
		}
	free(buf);
	return result;
	}

/* 0 when all numBytes are written, -1 on an error. */
JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1writeFile(JNIEnv *env, jobject self,
	jlong fileHandle, jint numBytes, jbyteArray buff)
	{
	int fd = fdOf(fileHandle);
	jbyte *data;
	ssize_t done = 0, n;
	if (fd < 0 || buff == NULL || numBytes > (*env)->GetArrayLength(env, buff))
		return -1;
	data = (*env)->GetByteArrayElements(env, buff, NULL);
	while (done < numBytes && (n = write(fd, data + done, numBytes - done)) > 0)
		done += n;
	(*env)->ReleaseByteArrayElements(env, buff, data, JNI_ABORT);
	return done == numBytes ? 0 : -1;
	}

JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1setFilePos(JNIEnv *env, jobject self,
	jlong fileHandle, jint offset, jint fromWhere)
	{
	int fd = fdOf(fileHandle);
	return fd >= 0 && lseek(fd, offset, fromWhere == 1 ? SEEK_CUR : fromWhere == 2 ? SEEK_END : SEEK_SET) >= 0 ? 0 : -1;
	}

/* 0 when the directory is made or was there, -1 else. */
JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1createDirectory(JNIEnv *env, jobject self,
	jstring dirName, jint dirHandle, jint connHandle)
	{
	char *path = validConn(connHandle) ? entryPath(env, dirHandle, dirName) : NULL;
	int rc = path != NULL && (mkdir(path, 0755) == 0 || errno == EEXIST) ? 0 : -1;
	free(path);
	return rc;
	}

/* Deletes a file or an empty directory: 0, or -1 when it cannot. */
JNIEXPORT jint JNICALL Java_com_novell_ark_RemoteLinuxFile_ark_1deleteNSEntry(JNIEnv *env, jobject self,
	jint connHandle, jint dirHandle, jstring fileName, jint flags)
	{
	char *path = validConn(connHandle) ? entryPath(env, dirHandle, fileName) : NULL;
	int rc = path != NULL && (unlink(path) == 0 || (errno == EISDIR && rmdir(path) == 0)) ? 0 : -1;
	free(path);
	return rc;
	}
